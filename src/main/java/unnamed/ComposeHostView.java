/*
 * Hosts a composable content function inside a view. setContent stores the function in observable
 * state and requests a composition, and Content renders whatever is stored each time the composer
 * runs it; while nothing is stored, Content draws nothing.
 */
package unnamed;

import tech.welvaria.kate.MainActivity;

public final class ComposeHostView
  extends HostViewBase
{
  public boolean shouldCreateComposition;
  public final MutableValue contentState = StateFlowUtils.create(null);
  
  public ComposeHostView(MainActivity activity)
  {
    super(activity);
  }
  
  @Override
  public CharSequence getAccessibilityClassName()
  {
    return ComposeHostView.class.getName();
  }
  
  @Override
  public boolean getShouldCreateCompositionOnAttachedToWindow()
  {
    return this.shouldCreateComposition;
  }
  
  public final void setContent(ContentLambda content)
  {
    // Set before the composition is created, so that attaching the view to a window later also
    // creates it.
    this.shouldCreateComposition = true;
    this.contentState.setValue(content);
    if ((isAttachedToWindow()) || (getComposeViewContext$ui() != null)) {
      createComposition();
    }
  }
  
  @Override
  public final void Content(UiComposer composer, int paramInt)
  {
    composer.startRestartGroup(420213850);
    // Example: an unchanged instance with paramInt 0 gives flags 2, and 2 & 3 == 2, so the second
    // argument to shouldRender is false.
    int flags = (composer.changedInstance(this) ? 4 : 2) | paramInt;
    if (composer.shouldRender(flags & 0x1, (flags & 0x3) != 2))
    {
      ContentLambda content = (ContentLambda)this.contentState.getValue();
      if (content == null) {
        composer.startReplaceGroup(-1238823553);
      } else {
        composer.startReplaceGroup(98585282);
        content.render(composer, 0);
      }
      composer.endGroup(false);
    }
    else
    {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateBlock = new ContentRestarter(this, paramInt, 4);
    }
  }
}
