/*
 * Draws a fixed-size track on a composable canvas, and separately paints a horizontal bar between
 * two fractions of an area's width. drawStyledTrack runs inside the composer's restart group: it
 * collects change flags, fills defaults, remembers lambdas keyed on the inputs that feed them, and
 * hands the remembered draw block to CanvasLayout.canvas. When the composer skips it, only a
 * restart lambda carrying the current arguments is registered, so a later recomposition calls back
 * in with the same values. drawRoundedBar mirrors positions for right-to-left layouts and keeps
 * capped ends inside the area.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StyledBarHelper {
    static {
        // Forces InitTrigger to be initialized together with this class.
        int marker = InitTrigger.VALUE;
    }

    /**
     * The changed argument holds the caller's change flags; TrackRestartLambda at the end passes
     * the resolved values back in the same order, so its arguments must stay in step with this
     * signature.
     */
    public static final void drawStyledTrack(nd0ValueSupplierPlaceholder backgroundDraw, UiModifier modifier, long trackColor, long fillColor, int segmentCount, float segmentGapDp, Function1 onSegmentTap, ComposeContext composer, int changed) {
        composer.startGroup(-339970038);
        // Collect the per-parameter change flags.
        int partialDirty = changed | (composer.changedInstance(backgroundDraw) ? 4 : 2);
        // Each parameter has its own bit field: a detected change sets the higher value, no change
        // the lower, for example 4 versus 2 for backgroundDraw.
        int dirty = ((changed & 0x30) == 0 ? partialDirty | (composer.changed(modifier) ? 32 : 16) : partialDirty) | (composer.changedLong(trackColor) ? 256 : 128) | (composer.changedLong(fillColor) ? 2048 : 1024)
                | 0xb6000;
        float finalGap;
        Function1 finalTap;
        // When the composer reports nothing relevant changed, the whole body is skipped and the
        // previous output is reused.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            SentinelValue empty = ComposeSentinels.EMPTY;
            Function1 tapHandler;
            int dirtyFlags;
            // With bit 1 set in changed and valid defaults, the caller's own onSegmentTap,
            // segmentCount and segmentGapDp are kept as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                tapHandler = onSegmentTap;
                dirtyFlags = dirty & ~0x380000;
            } else {
                // Apply the default values of the optional parameters.
                int trackChanged = (dirty & 0x380 ^ 0x180) > 256 && composer.changedLong(trackColor) || (dirty & 0x180) == 256 ? 1 : 0;
                // The default tap handler is remembered per trackColor and is rebuilt only when
                // that color changed or nothing is stored yet.
                Object remembered = composer.rememberedValue();
                if (trackChanged != 0 || remembered == empty) {
                    remembered = new LongCapturingLambda(trackColor, 9);
                    composer.updateRememberedValue(remembered);
                }
                tapHandler = (Function1) remembered;
                dirtyFlags = dirty & ~0x380000;
                // The defaults give a single segment and a 4 dp gap.
                segmentCount = 1;
                segmentGapDp = 4.0F;
            }
            composer.endDefaults();
            // The backgroundDraw field reads exactly 4 only when changedInstance reported a change
            // above.
            int drawChanged = (dirtyFlags & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (drawChanged != 0 || remembered == empty) {
                remembered = new SupplierCapturingLambda(23, backgroundDraw);
                composer.updateRememberedValue(remembered);
            }
            nd0ValueSupplierPlaceholder progressSource = (nd0ValueSupplierPlaceholder) remembered;
            // The modifier chain is the caller's modifier, then the base modifier, then the
            // semantics lambda, and finally a fixed 240 by 4 size.
            UiModifier baseModifier = modifier.then(StandardModifiers.BASE);
            boolean sourceChanged = composer.changed(progressSource);
            Object rememberedAction = composer.rememberedValue();
            if (sourceChanged || rememberedAction == empty) {
                rememberedAction = new SupplierMappingLambda(0, progressSource);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 semanticsAction = (Function1) rememberedAction;
            UiModifier sizedModifier = SizeModifiers.size(baseModifier.then(new LambdaModifierElement(semanticsAction, true)), 240.0F, 4.0F);
            boolean progressChanged = composer.changed(progressSource);
            // The draw block is rebuilt when the fill color, progress source, track color or tap
            // handler changed; otherwise the stored block is reused.
            boolean anyChanged = ((dirtyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(fillColor) || (dirtyFlags & 0xc00) == 2048) | progressChanged
                    | ((dirtyFlags & 0x380 ^ 0x180) > 256 && composer.changedLong(trackColor) || (dirtyFlags & 0x180) == 256) | composer.changed(tapHandler);
            Object rememberedDraw = composer.rememberedValue();
            Object drawBlock;
            if (!anyChanged && rememberedDraw != empty) {
                drawBlock = rememberedDraw;
                finalGap = segmentGapDp;
                finalTap = tapHandler;
            } else {
                drawBlock = new TrackDrawLambda(segmentCount, finalGap = segmentGapDp, progressSource, fillColor, trackColor, finalTap = tapHandler);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasLayout.canvas(sizedModifier, (Function1) drawBlock, composer, 0);
        } else {
            // In the skipped case the incoming gap and tap handler are what the restart lambda
            // recaptures.
            composer.skipToGroupEnd();
            finalGap = segmentGapDp;
            finalTap = onSegmentTap;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // No restart block is set when endRestartGroup returns null.
        if (restartScope != null) {
            restartScope.updateBlock = new TrackRestartLambda(backgroundDraw, modifier, trackColor, fillColor, segmentCount, finalGap, finalTap, changed);
        }
    }

    public static final void drawRoundedBar(DrawArea drawArea, float startFraction, float endFraction, long color, float strokeWidth, int cap) {
        long size = drawArea.getSize();
        // The size packs width into the high 32 bits and height into the low 32 bits as float
        // bits; the offsets below are packed the same way.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float centerY = height / 2.0f;
        boolean isLtr = drawArea.getLayoutDirection() == LayoutDir.Ltr;
        // With width 200 and fractions 0.1 to 0.3, left-to-right gives x from 20 to 60, and
        // right-to-left mirrors it to 140 to 180.
        float startX = width * (isLtr ? startFraction : 1.0f - endFraction);
        float endX = width * (isLtr ? endFraction : 1.0f - startFraction);
        // When cap is 0 or the area is taller than wide, the line is drawn unclamped, even if both
        // fractions are equal.
        if (!(cap != 0) || height > width) {
            DrawArea.drawLineWithDefaults(drawArea, color, ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), ((long) Float.floatToRawIntBits(endX) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), strokeWidth, 0, 496);
            return;
        }
        // Keep the capped line ends inside the drawing area.
        float halfStroke = strokeWidth / 2.0f;
        // With stroke 8 and width 200, both ends are held between 4 and 196.
        float maxX = width - halfStroke;
        if (startX < halfStroke) {
            startX = halfStroke;
        }
        if (startX > maxX) {
            startX = maxX;
        }
        if (endX < halfStroke) {
            endX = halfStroke;
        }
        if (endX > maxX) {
            endX = maxX;
        }
        // Equal fractions draw nothing on this capped path.
        if (!(Math.abs(endFraction - startFraction) > 0.0f)) {
            return;
        }
        DrawArea.drawLineWithDefaults(drawArea, color, ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), ((long) Float.floatToRawIntBits(endX) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), strokeWidth, cap, 480);
    }
}
