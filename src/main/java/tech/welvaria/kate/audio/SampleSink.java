/*
 * Writes one buffer of synthesized float samples to the owner's AudioTrack chunk by chunk,
 * publishing a loudness level and a running frame count after each chunk. The owner's muted flag
 * is read once on entry, while the lock's stopped flag is checked before every chunk, so a stop
 * ends writing at the next chunk boundary. The result is 1 only when all samples were written and
 * no stop was seen; muted, no track, a negative write code or a stop give 0, and an empty buffer
 * with a track present counts as complete.
 */
package tech.welvaria.kate.audio;

import android.media.AudioTrack;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import unnamed.Lock;

final class SampleSink implements Function1 {
   final SherpaTts owner;

   public SampleSink(SherpaTts owner) {
      this.owner = owner;
   }

   public Integer invoke(float[] samples) {
      samples.getClass();
      int result = 0;
      if (!this.owner.muted) {
         Lock lock = this.owner.lock;
         AudioTrack track = lock.track;
         boolean completed = false;
         if (track != null) {
            int offset = 0;

            while(true) {
               if (offset >= samples.length || lock.stopped) {
                  completed = !lock.stopped;
                  break;
               }

               // Mode 0 is AudioTrack.WRITE_BLOCKING, and each call asks for at most 4096 samples,
               // so if each write takes its full chunk a 10000-sample buffer goes out as 4096,
               // 4096 and 1808.
               int written = track.write(samples, offset, Math.min(4096, samples.length - offset), 0);
               if (written < 0) {
                  StringBuilder message = new StringBuilder("AudioTrack.write failed (");
                  message.append(written);
                  message.append("), state=");
                  message.append(track.getPlayState());
                  Log.e("KateAudio", message.toString());
                  break;
               }

               // RMS of the written chunk, scaled and clamped to [0, 1] for the level meter
               float level = 0.0F;
               if (written != 0) {
                  int end = offset + written;
                  double sumOfSquares = 0.0;
                  for (int index = offset; index < end; index++) {
                     float sample = samples[index];
                     sumOfSquares += (double) (sample * sample);
                  }
                  // Example: 4096 samples all at 0.1 give an RMS of 0.1 and a level of 0.4, and
                  // any RMS of 0.25 or more reaches the 1.0 cap.
                  level = RangesKt.coerceIn((float) Math.sqrt(sumOfSquares / written) * 4.0F, 0.0F, 1.0F);
               }

               // Both values live on the shared lock object, so other readers see progress per
               // chunk; a zero-length write publishes level 0 and leaves offset unchanged.
               lock.level.setValue(level);
               lock.framesWritten += written;
               offset += written;
            }
         }

         if (completed) {
            result = 1;
         }
      }

      return result;
   }

   @Override
   public Object invoke(Object samples) {
      return invoke((float[]) samples);
   }
}
