/*
 * Reads a Lottie animated property from JSON into a list of keyframes. parseKeyframes walks the
 * object, reads keyframes from the "k" entry through KeyframeReader, and skips other names.
 * linkEndFrames then sets each keyframe's end frame, and any missing end value, from the keyframe
 * after it. An expression value is not parsed: a warning is added to the composition and an empty
 * list is returned.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ShapeParser {
   /**
    * Index 0 of these options is the "k" name, so any other name is skipped with its value.
    */
   public static final ReaderOptions keyframesKey = ReaderOptions.of("k");

   public static ArrayList parseKeyframes(JsonTokenReader reader, CompositionInfo composition, float scale, ValueReader valueReader, boolean multiDimensional) throws JsonFormatException {
      ArrayList keyframes = new ArrayList();
      if (reader.peekKind() == 6) {
         composition.addWarning("Lottie doesn't support expressions.");
         return keyframes;
      } else {
         reader.beginObject();

         while (reader.hasNext()) {
            if (reader.selectName(keyframesKey) != 0) {
               reader.skipValue();
               continue;
            }

            // When the value is an array, the flag passed to KeyframeReader is false for a single
            // static value and true for each animated keyframe.
            if (reader.peekKind() == 1) {
               reader.beginArray();
               // a number right after the bracket means a single static value, not a list of keyframes
               if (reader.peekKind() == 7) {
                  keyframes.add(KeyframeReader.read(reader, composition, scale, valueReader, false, multiDimensional));
               } else {
                  while (reader.hasNext()) {
                     keyframes.add(KeyframeReader.read(reader, composition, scale, valueReader, true, multiDimensional));
                  }
               }

               reader.endArray();
               continue;
            }

            // A "k" value that is not an array is read as one static keyframe.
            keyframes.add(KeyframeReader.read(reader, composition, scale, valueReader, false, multiDimensional));
         }

         reader.endObject();
         linkEndFrames(keyframes);
         return keyframes;
      }
   }

   /**
    * Requires a non-empty list, because the last element is read unconditionally.
    */
   public static void linkEndFrames(ArrayList keyframes) {
      int size = keyframes.size();
      int index = 0;
      // For example, keyframes starting at frames 0, 10 and 20 get end frames 10 and 20, and the
      // last keeps its own. A missing end value is taken from the next start value, and a
      // PathFrame rebuilds its path once both ends are set.
      for (; index < size - 1; ) {
         AnimationKeyframe current = (AnimationKeyframe)keyframes.get(index);
         ++index;
         AnimationKeyframe next = (AnimationKeyframe)keyframes.get(index);
         current.endFrame = next.startFrame;
         if (current.endValue == null) {
            Object startValue = next.startValue;
            if (startValue != null) {
               current.endValue = startValue;
               if (current instanceof PathFrame) {
                  ((PathFrame)current).createPath();
               }
            }
         }
      }

      AnimationKeyframe last = (AnimationKeyframe)keyframes.get(size - 1);
      // A trailing keyframe that lacks either value is dropped unless it is the only one, so a
      // single static keyframe survives.
      if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
         keyframes.remove(last);
      }

   }
}
