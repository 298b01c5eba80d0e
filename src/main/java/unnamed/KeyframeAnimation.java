/*
 * Base for animations driven by a list of keyframes. It keeps a clamped progress value, works out
 * how far through the current keyframe that progress is, and leaves subclasses to turn that
 * fraction into a value. setProgress moves the position and notifies listeners only when the
 * keyframe set reports a change. getValue then applies the current keyframe's interpolator, or its
 * separate start and end interpolators, and caches the result. An attached ObjectHolder is linked
 * back to this animation and turns the cache off.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
  public final Keyframes keyframes;
  /**
   * notifyListeners calls listeners in insertion order; a listener added twice is called twice.
   */
  public final ArrayList<AnimationListener> listeners = new ArrayList<>(1);
  public boolean isDiscrete = false;
  public float progress = 0f;

  public Object cachedValue = null;
  /**
   * -1 marks a bound that has not yet been read from keyframes; each bound is fetched once and
   * then reused.
   */
  public float startProgress = -1f;
  public float endProgress = -1f;

  public ObjectHolder valueCallback;

  /**
   * The container is picked by count: no keyframes gives EmptyKeyframes, exactly one gives
   * SingleKeyframes, and two or more give MultiKeyframes.
   */
  public KeyframeAnimation(List keyframes) {
    this.keyframes = keyframes.isEmpty()
        ? new EmptyKeyframes()
        : keyframes.size() == 1 ? new SingleKeyframes(keyframes) : new MultiKeyframes(keyframes);
  }

  public final void addListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public float getEndProgress() {
    if (endProgress == -1f) {
      endProgress = keyframes.getEndProgress();
    }
    return endProgress;
  }

  public final float getInterpolatedProgress() {
    final Keyframe keyframe = keyframes.getCurrentKeyframe();
    // A null or empty current keyframe yields 0 without calling any interpolator.
    if (keyframe == null || keyframe.isEmpty()) {
      return 0f;
    }
    return keyframe.interpolator.getInterpolation(getLinearProgress());
  }

  public final float getLinearProgress() {
    // A discrete animation reports 0 whatever its progress.
    if (isDiscrete) {
      return 0f;
    }
    final Keyframe keyframe = keyframes.getCurrentKeyframe();
    if (keyframe.isEmpty()) {
      return 0f;
    }
    // Fraction of the current keyframe covered; e.g. progress 0.5 in a keyframe from 0.25 to 0.75
    // gives (0.5-0.25)/(0.75-0.25) = 0.5.
    return (progress - keyframe.getStart()) / (keyframe.getEnd() - keyframe.getStart());
  }

  public Object getValue() {
    final float linearProgress = getLinearProgress();
    // With a value callback attached the cache is skipped, so the value is recomputed on every
    // call.
    if (valueCallback == null && keyframes.isCached(linearProgress)) {
      return cachedValue;
    }

    final Keyframe keyframe = keyframes.getCurrentKeyframe();
     TimeInterpolator startInterpolator = keyframe.startInterpolator;
    TimeInterpolator endInterpolator;
    final Object value;
    // Split mode needs both interpolators; if either one is missing, the keyframe's single
    // interpolator is used instead.
    if (startInterpolator == null
        || (endInterpolator = keyframe.endInterpolator) == null) {
      value = getValueForKeyframe(keyframe, getInterpolatedProgress());
    } else {
      // The x and y progress come from applying the start and end interpolators separately to the
      // same linear fraction.
      value = getValueSplitDimension(
          keyframe,
          linearProgress,
          startInterpolator.getInterpolation(linearProgress),
          endInterpolator.getInterpolation(linearProgress));
    }
    cachedValue = value;
    return value;
  }

  /**
   * Called when the current keyframe has separate start and end interpolators.
   */
  public Object getValueSplitDimension(
      Keyframe keyframe,
      float linearProgress,
      float xProgress,
      float yProgress) {
    // Subclasses that support per-axis interpolation must override this; otherwise a keyframe with
    // both start and end interpolators makes getValue throw.
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  public abstract Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress);

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onAnimationUpdate();
    }
  }

  public void setProgress(float progress) {
    if (keyframes.isEmpty()) {
      return;
    }
    if (startProgress == -1f) {
      startProgress = keyframes.getStartProgress();
    }
    // Clamps into [start, end]; e.g. with start 0.2 and end 0.8, a value of 1.0 becomes 0.8 and
    // 0.1 becomes 0.2.
    if (progress < startProgress) {
      if (startProgress == -1f) {
        startProgress = keyframes.getStartProgress();
      }
      progress = startProgress;
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }
    // Progress that is unchanged after clamping is a no-op and triggers no listeners.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;

    if (keyframes.isKeyframeChanged(progress)) {
      notifyListeners();
    }
  }

  public final void setValueCallback(ObjectHolder valueCallback) {
    // Detaches the previous holder so it no longer points at this animation, then links the new
    // one back to it.
    if (this.valueCallback != null) {
      this.valueCallback.data = null;
    }
    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.data = this;
    }
  }
}
