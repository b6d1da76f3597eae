/*
 * Renders the text label of a button for one of many fixed kinds, chosen by the integer given at
 * construction. Each call to invoke receives a row scope, a composer and packed flags. It checks
 * the scope and asks the composer whether to emit anything. It then either draws one text through
 * TextRenderer, in a tone and type-scale tier set by the kind, or skips to the end of the current
 * group. Apart from the kind it keeps no state, so the same instance can be called repeatedly and
 * its output depends only on the kind and the arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the three-argument function interface, so the arguments arrive untyped and each
 * branch casts them itself; passing the wrong types fails with ClassCastException at call time,
 * not at construction.
 */
public final class ActionButtonContent
  implements Function3
{
  /**
   * Selects the branch: values 3 through 23 each have their own case, and every other value (0 to
   * 2, negatives, anything above 23) falls to the default branch that draws "DEL". Some labels
   * repeat: "BACK" for kinds 3, 13 and 20, and "TALK" for 8 and 12.
   */
  public final int kind;
  public ActionButtonContent(int kind) {
    this.kind = kind;
  }

  /**
   * Every branch returns Unit.INSTANCE. The third argument is unboxed from Integer, so passing
   * null there throws NullPointerException before anything is drawn.
   */
  @Override
  public final Object invoke(Object first, Object second, Object third) {
    Object unit = Unit.INSTANCE;
    // Every kind renders its button label and returns the unit value.
    switch (this.kind) {
      case 3:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        // getClass is called only for its side effect: a null scope throws NullPointerException
        // here, although the scope is not used otherwise.
        scope.getClass();
        // The second argument to shouldRender is false only when bit 0x10 of flags is set and bit
        // 0x1 is clear. For flags 16, 16 & 17 = 16, so it is false; flags 17 and flags 0 both give
        // true. Every branch repeats this same test.
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          // The style is read from the composer's current TypeScale under LocalTypeScale.KEY on
          // every render, so the label follows whatever scale is provided above this content. Kind
          // 3 uses the medium tier.
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("BACK", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          // Taken when shouldRender returns false; nothing is drawn for this call.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 4 draws a primary-tone label from the small tier.
      case 4:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("PIN", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 5 is the only branch that uses the destructive tone.
      case 5:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("DELETE", null, TextTone.DESTRUCTIVE, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 6 matches kind 18 except for the label: both use the secondary tone and the small
      // tier.
      case 6:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("CLOSE", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 7 uses the large tier with the secondary tone, as kind 22 does.
      case 7:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).large;
          TextRenderer.draw("EXIT", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 8 is the only branch that takes no style from the type scale. It passes an explicit
      // 28 sp size and the display font with a null style, and its trailing integer arguments
      // differ from every other branch.
      case 8:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          long size = TextUnits.sp(28);
          FontSpec font = Fonts.DISPLAY;
          TextRenderer.draw(
            "TALK",
            null,
            TextTone.PRIMARY,
            size,
            font,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            261994
          );
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 9 renders the same way as kind 3 but with the label "DASH".
      case 9:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("DASH", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 10 draws a primary-tone label from the medium tier.
      case 10:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("DRIVE", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Labels can contain non-ASCII characters, such as the arrow in kind 11; the string is
      // passed to TextRenderer as written.
      case 11:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("FINISH SETTING HER UP →", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 12 shows the same word as kind 8, but through the large tier of the type scale
      // instead of a fixed size and font.
      case 12:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).large;
          TextRenderer.draw("TALK", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 13 is identical to kinds 3 and 20, so a change to one of these back labels has to be
      // repeated in the others to keep them matching.
      case 13:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("BACK", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 14 draws a primary-tone label from the medium tier, with a middle dot and ampersand
      // kept in the text.
      case 14:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("OPEN VOICE LAB · MODELS & TEST", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 15 has the longest secondary-tone label and uses the small tier.
      case 15:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("ALLOW BACKGROUND LISTENING (BATTERY)", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 16 draws a primary-tone label from the medium tier.
      case 16:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("SYNC NOW", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 17 draws a primary-tone label from the small tier.
      case 17:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("SHARE REPORT", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 18 shares tone and tier with kind 6; see that branch.
      case 18:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).small;
          TextRenderer.draw("CLEAR", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 19 draws a primary-tone label from the large tier, with an em dash kept in the text.
      case 19:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).large;
          TextRenderer.draw("DONE — TALK TO HER", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 20 is the third identical "BACK" branch, alongside kinds 3 and 13.
      case 20:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("BACK", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kinds 21 and 22 form a pair on the large tier that differ only in label and tone: primary
      // for 21, secondary for 22.
      case 21:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).large;
          TextRenderer.draw("SPEAK", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 22:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).large;
          TextRenderer.draw("STOP", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kind 23 draws a primary-tone label from the medium tier.
      case 23:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("GET", null, TextTone.PRIMARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Reached for every kind without its own case, including 0, 1, 2, negatives and values above
      // 23.
      default:
      {
        RowContentScope scope = (RowContentScope)first;
        UiComposer composer = (UiComposer)second;
        int flags = (Integer)third;
        scope.getClass();
        if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 16)) {
          TextStyleSpec style = ((TypeScale)composer.consume(LocalTypeScale.KEY)).medium;
          TextRenderer.draw("DEL", null, TextTone.SECONDARY, 0L, null, 0L, null,
            0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
