/*
 * Holds the state of a draggable that snaps between anchor positions: the offset, the current and
 * target values, and the anchors map. Drags and animations run under one MutatorMutex, so a new
 * call can cancel one in progress according to priority. Each ends by calling settle, which adopts
 * the nearest anchor as the current value once the offset lies within 0.5 of it and
 * confirmValueChange allows it. findTargetAnchor picks where a released drag should go from its
 * offset and velocity.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs

class DraggableAnchorState constructor(
    initialValue: Any?,
    val positionalThreshold: (Float) -> Float,
    val velocityThresholdProvider: () -> Float,
    val density: SpringSpec<Float>,
    val confirmValueChange: (Any?) -> Boolean,
)  {


    private val mutex= MutatorMutex();
    private val currentValue= mutableStateOf<Any?>(initialValue, structuralEqualityPolicy());

    val minBound= derivedStateOf(DerivedAnchorValue(this, 4));
    val maxBound= derivedStateOf(DerivedAnchorValue(this, 3));

    /**
     * NaN means no offset has been set yet, and requireOffset rejects that value.
     */
    private val offset = mutableFloatStateOf(Float.NaN)

    val lastVelocity = mutableFloatStateOf(0F)

    private val targetValue= mutableStateOf<Any?>(null, structuralEqualityPolicy())

    private val anchors= mutableStateOf(AnchorsHolder(emptyMap()), structuralEqualityPolicy())

    private val updateListener=ValueListener(this)


    suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        try {
            mutex.mutate(dragPriority) {
                DragState(draggableAnchorState = this@DraggableAnchorState).block();
            };
        }  finally {
            settle()
        }
    }


    suspend fun animateTo(value: Any?, dragPriority: MutatePriority, updateAffectingType: AnimationSpecSource): Unit {
        val targetValue=value;

        // A value with no anchor position becomes the current value at once, with no animation and
        // no settle.
        if(getAnchors().anchorPositions.containsKey(targetValue)){
            try {
                mutex.mutate(dragPriority){

                setTargetValue(targetValue);

                    updateAffectingType.run(DragState(draggableAnchorState = this@DraggableAnchorState));

                }
            } finally {

                // These run in finally, so a cancelled animation still clears its target and
                // settles.
                setTargetValue(null)
                settle()
            }

        }else{

            setCurrentValue(targetValue)
        }
    }


    fun findTargetAnchor(offsetValue: Float, velocity: Float, current: Any?): Any? {
        val targetValue = offsetValue
        var target: Any? = null
        val anchors = getAnchors()

        val currentPosition = anchors.positionOf(current)
        val velocityThreshold = velocityThresholdProvider();

        // A current value with no anchor gives NaN, and in that case current is kept.
        if (currentPosition == targetValue || currentPosition.isNaN()) {
            target = current
        } else if (currentPosition < targetValue) {
            // A fast enough release skips the distance test and goes to the nearest anchor in the
            // drag direction.
            if (velocity >= velocityThreshold) {
                target = anchors.closestAnchor(targetValue, searchUpwards = true)!!
            } else {
                val upper = anchors.closestAnchor(targetValue, searchUpwards = true)!!
                val upperPosition = anchors.positionOf(upper)
                // Example: with current at 0, upper at 100 and a positionalThreshold of half the
                // distance, the threshold is 50, so a slow release at 30 stays current and one at
                // 60 moves to upper.
                val distance =
                    abs(positionalThreshold(abs(upperPosition - currentPosition)))
                val relativeThreshold = abs(currentPosition + distance)
                target = if (targetValue < relativeThreshold) current else upper
            }
        } else {
            if (velocity <= -velocityThreshold) {
                target = anchors.closestAnchor(targetValue, searchUpwards = false)!!
            } else {
                // Mirror of the upward case: the offset must fall past currentPosition minus the
                // threshold distance to move to lower.
                val lower = anchors.closestAnchor(targetValue, searchUpwards = false)!!
                val lowerPosition = anchors.positionOf(lower)
                val distance =
                    abs(positionalThreshold(abs(currentPosition - lowerPosition)))
                val relativeThreshold = abs(currentPosition - distance)
                target = if (targetValue < 0) {
                    // compare offset and threshold in an absolute scale to avoid flipped values
                    if (abs(targetValue) < relativeThreshold) current else lower
                } else {
                    if (targetValue > relativeThreshold) current else lower
                }
            }
        }
        return target
    }

    fun getAnchors(): AnchorsHolder {
       return anchors.value
    }

    fun getOffset(): Float {
        return offset.floatValue
    }

    fun requireOffset(): Float {
        check(!getOffset().isNaN()) {
            "The offset was read before being initialized. Did you access the " +
                "offset in a phase before layout, like effects or composition?"
        }
        return getOffset()
    }

     fun setCurrentValue(currentValue: Any?) {
         this.currentValue.value = currentValue;
    }

    fun setTargetValue(targetValue: Any?) {
        this.targetValue.value = targetValue
    }

    private fun settle() {
        val anchors = getAnchors()
        val offset = offset.floatValue
        // Example: offset 99.7 with an anchor at 100 is within 0.5, so that anchor becomes current
        // if confirmValueChange agrees; at offset 99 nothing changes.
        val closest = anchors.closestAnchor(offset)
        if (closest != null &&
            abs(offset - anchors.positionOf(closest)) <= 0.5f &&
            confirmValueChange(closest)
        ) {
            setCurrentValue(closest)
        }
    }



}
