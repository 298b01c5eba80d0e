/*
 * Runs one of many small operations chosen by caseId, using payload and arg as inputs cast to
 * whatever that case needs. compute is the entry point: cases 1, 4 and 17 return values directly,
 * cases 3 and 13 go through dispatchKeyEvent and return its Boolean, and every other id falls
 * through to perform, which returns Unit. Cases cover text selection handles, hash set traversal,
 * scroll-driven accessibility updates, node placement, semantics collection, navigation and
 * listener cleanup. Each call is stateless apart from the objects reached through payload and arg.
 * A wrong caseId for the given inputs fails with a ClassCastException.
 */
package unnamed

import androidx.navigation.NavHostController as ResultCallback
import androidx.compose.runtime.MutableState as MutableLiveState

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity
import com.draronex.pasbanguard.data.ChatData.GuardList_data
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

import java.io.File

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * caseId selects the branch; payload and arg have no fixed type, and each branch casts them to the
 * types it expects.
 */
class DispatchingAction(
    val caseId: Int,
    val payload: Any?,
    val arg: Any?,
) : LambdaBase(0),
    Computable {

    /**
     * Builds the case 10 action, with the holder as payload and the tree node as arg, so compute
     * reaches the semantics collection in perform.
     */
    constructor(node: TreeNode, holder: ErrorHolder) : this(10, holder, node)

    /**
     * Returns the branch's value, or Unit for the cases handled by perform.
     */
    override fun compute(): Any? {
        when (caseId) {
            17 -> {
                val context = payload as Context
                val a = (arg as NamedStore).name
                // For example, a store named settings resolves to
                // filesDir/datastore/settings.preferences_pb under the application context.
                val s = "$a.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$s")
            }

            1 -> {
                // A non-null payload wins. Otherwise the rect starts at 0L and takes the
                // coordinates' size, or the result is null when the coordinates are detached.
                return payload as Bounds? ?: (arg as Coordinates)
                    .takeIf { it.isAttached() }
                    ?.let { RectUtils.rectOf(0L, SizeUtils.toSize(it.size())) }
            }

            3, 13 -> {
                // Case 3 runs the IME action and case 13 handles a key event. Both return the
                // Boolean from dispatchKeyEvent.
                return dispatchKeyEvent()
            }

            4 -> {
                val measurePolicy = payload as SelectionController
                // state1 is a packed size whose high 32 bits are read below as a width.
                val state1 = ((arg as MutableLiveState<*>).value as IntSizeValue).packed
                val position = measurePolicy.dragPosition()
                // result keeps this initial value unless a drag position, non-empty text, a
                // dragging handle and a layout are all present and the distance check passes.
                var result = 9205357640488583168L
                if (position != null) {
                    val currentText = measurePolicy.state?.textHolder?.text
                    if (currentText != null && currentText.text.length != 0) {
                        val handle = measurePolicy.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            val selection = measurePolicy.currentValue().selection
                            val xOrY = when (handle) {
                                // Selection packs its start in the high 32 bits and its end in the
                                // low 32 bits. For a selection from 5 to 9, Cursor and
                                // SelectionStart use 5, while SelectionEnd uses 9.
                                DragHandle.Cursor, DragHandle.SelectionStart -> (selection shr 32).toInt()
                                DragHandle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                            }
                            val layout = measurePolicy.state?.layoutProxy()
                            val text = measurePolicy.state?.textHolder?.text
                            if (layout != null && text != null) {
                                // 핸들 위치를 해당 줄의 좌우 범위로 제한하고 줄의 세로 중심을 구한다
                                val offset = measurePolicy.offsetMapping.toTransformed(xOrY)
                                    .coerceIn(0, text.text.length)
                                val x = OffsetValue.xOf(layout.toInnerOffset(position.packed))
                                val textLayout = layout.result
                                val line = textLayout.lineForOffset(offset)
                                val left = textLayout.lineLeft(line)
                                val right = textLayout.lineRight(line)
                                // min and max are used because lineLeft can exceed lineRight, for
                                // example on right-to-left lines.
                                val clampedX = x.coerceIn(min(left, right), max(left, right))
                                // With a width of 40 the limit is 20. If x is 130 and the line
                                // ends at 100, clampedX is 100 and the gap is 30, so result stays
                                // unchanged. A zero size skips the check.
                                if (IntSizeValue.sameSize(state1, 0L) ||
                                    !(abs(x - clampedX) > ((state1 shr 32).toInt() / 2).toFloat())
                                ) {
                                    val paragraphs = textLayout.paragraphs
                                    val top = paragraphs.lineTop(line)
                                    result = SharedUtils.packOffset(
                                        clampedX,
                                        (paragraphs.lineBottom(line) - top) / 2 + top
                                    )
                                }
                            }
                        }
                    }
                }
                return OffsetValue(result)
            }

            else -> {
                // Any id not matched above is handled by perform.
                perform()
                return Unit
            }
        }
    }

    /**
     * Runs side-effect cases. Ids that reach the else branch here treat the inputs as a location
     * tracker and its callback.
     */
    fun perform() {
        when (caseId) {
            5 -> {
                val composer = payload as ContentComposer
                val reference = arg as ContentReference
                composer.insertContent(reference.content, reference.parameter, reference.composition, true)
            }

            6 -> {
                val set: HashSetBase = payload as ObjectHashSet<*>
                val observer = arg as ValueObserver
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata word covers a group of eight slots. lastIndex is the final group
                // read, and a metadata array shorter than two words visits nothing.
                val lastIndex = metadata.size - 2
                // 메타데이터 그룹마다 채워진 슬롯만 골라 순회한다
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Groups that fail this mask test are skipped whole, without inspecting
                        // their slot bytes.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For a group before lastIndex, (i - lastIndex) is negative, its inv()
                            // is non-negative, and the shift gives 0, so count is 8. At i ==
                            // lastIndex, inv() is -1, the shift gives 1, and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks a filled slot. The slot index is
                                // group * 8 + j, and shifting by 8 moves to the next byte.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (observer as ObservingComposition).recordRead(element)
                                }
                                slot = slot shr 8
                            }
                            // Only the final group yields a count other than 8, so returning here
                            // ends the walk after it.
                            if (count != 8) {
                                return
                            }
                        }
                        if (i == lastIndex) {
                            return
                        }
                        i++
                    }
                }
            }

            7 -> {
                (payload as EventSource).callback.invoke(arg as EventData)
            }

            15 -> {
                val state = payload as ScrollObservation
                val start = state.horizontalRange
                val end = state.verticalRange
                val startFromX = state.lastHorizontal
                val endFromX = state.lastVertical
                // Each delta is the current range value minus the one recorded on the previous
                // run. A missing range or missing last value counts as 0.
                val capturedHorizontalDelta =
                    if (start != null && startFromX != null) (start.value.compute() as Number).toFloat() - startFromX else 0f
                val capturedVerticalDelta =
                    if (end != null && endFromX != null) (end.value.compute() as Number).toFloat() - endFromX else 0f

                if (capturedHorizontalDelta != 0f || capturedVerticalDelta != 0f) {
                    val manager = arg as AccessibilityBridge
                    val virtualViewId = state.nodeId
                    // The node id is mapped before lookup, and that mapped id keys the
                    // scroll-range maps below.
                    val keyboardFocusedEditTextViewId =
                        manager.toVirtualId(virtualViewId)
                    val focusedNode = manager.currentNodes().get(
                        manager.focusedVirtualId
                    ) as SemanticsNodeEntry?
                    if (focusedNode != null) {
                        try {
                            val provider = manager.focusedInfo
                            if (provider != null) {
                                // Refreshes the on-screen bounds of the accessibility-focused
                                // node. An IllegalStateException from this step is ignored so the
                                // rest of the update still runs.
                                provider.info.setBoundsInScreen(manager.boundsOf(focusedNode))
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }
                    // Invalidation runs whenever a delta is non-zero, even if the node lookups
                    // below find nothing.
                    manager.view.invalidate()
                    val scrollToDescendantNode = manager.currentNodes().get(keyboardFocusedEditTextViewId) as SemanticsNodeEntry?
                    if (scrollToDescendantNode != null) {
                        val scrollToDescendantNodeInfo = scrollToDescendantNode.node
                        if (scrollToDescendantNodeInfo != null) {
                            val resolvedNode = scrollToDescendantNodeInfo.layoutNode
                            if (resolvedNode != null) {
                                if (start != null) {
                                    manager.horizontalRanges.set(keyboardFocusedEditTextViewId, start)
                                }
                                if (end != null) {
                                    manager.verticalRanges.set(keyboardFocusedEditTextViewId, end)
                                }
                                // Notification happens only after the available ranges have been
                                // stored, and only when the node resolves down to a layout node.
                                manager.notifyScrolled(resolvedNode)
                            }
                        }
                    }
                }

                // The current values are recorded even when both deltas were zero, so the next run
                // measures from this point.
                if (start != null) state.lastHorizontal = start.value.compute() as Float?
                if (end != null) state.lastVertical = end.value.compute() as Float?
            }

            16 -> {
                val state = payload as IntStateImpl
                val matchIndex = state.current()
                val size = (arg as Array<*>).size
                // Cycles to the next index. With index 2 and size 3 it wraps to 0. An empty array
                // makes the modulo throw ArithmeticException.
                state.update((matchIndex + 1) % size)
            }

            19 -> {
                val tracker = (payload as ListenerRegistration).tracker
                val listener = arg as ChangeListener
                synchronized(tracker.lock) {
                    // Removal and the emptiness check share the lock. Tracking stops only when
                    // this call actually removed the last listener, so removing an absent listener
                    // stops nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }

            23 -> {
                VideoSavedAction(payload, arg).invoke()
            }

            25 -> {
                val state = payload as ClickHandler
                val arg = arg as (StartedInspectionLineEntity)
                state(arg)
            }

            26 -> {
                val state = payload as ResultCallback
                val list_data = arg as GuardList_data
                // For userId 7 and fullName A, the route becomes ChatPvScreen/7/A/-1.
                state.navigate("ChatPvScreen/" + list_data.userId + "/" + list_data.fullName + "/-1")
            }

            12 -> {
                val state = payload as CallbackOwner

                val callback = state.provider.current()
                // With no current callback the lookahead part is never wrapped or passed on.
                if (callback != null) {
                    val caller = arg as LookaheadPart
                    callback.invoke(LookaheadPartCoordinates(caller))
                }
            }

            27 -> {
                val state = payload as CoroutineScope2
                val content = arg as ComposeContent
                // Launches the content task in the given scope. The null and 0 arguments stay
                // fixed across launches in this file.
                SharedUtils.launch(state, null, 0, ContentLaunchTask(content, null), 3)
            }

            2 -> {
                val partial = payload as TextValue
                val value = arg as MutableLiveState<Any?>
                val previous = SelectionDefaults.none
                // Only selection or composition differences replace the state. A value that
                // differs in text alone leaves the state untouched.
                if (!TextRanges.rangesEqual(partial.selection, (value.value as TextValue).selection) ||
                    partial.composition != (value.value as TextValue).composition
                ) {
                    value.value = partial
                }
            }

            11 -> {
                val neqImplementation = payload as PlacementHost
                val lookaheadScopeCoordinates = neqImplementation.coordinator().lookahead
                // Uses the lookahead coordinator's placement scope when one exists, otherwise the
                // scope of the node's owner view.
                val lookaheadScope: PlacingScope = lookaheadScopeCoordinates?.placementScope
                    ?: (OwnerLookup.requireOwner(neqImplementation.node) as ComposeHostView).placementScope

                val state = arg as PlacementRequest
                val layerBlock = state.layerBlock
                val cause = state.layer
                // A layer takes priority over a layer block, and with neither the node is placed
                // with a null block.
                if (cause != null) {
                    val ct = neqImplementation.coordinator()
                    val offset = state.position
                    val zIndex = state.zIndex
                    PlacingScope.prepare(lookaheadScope, ct)
                    // Every branch prepares the scope first and adds the coordinator's apparent
                    // offset to the requested position.
                    ct.placeWithLayer(IntOffsets.plus(offset, ct.apparentOffset), zIndex, cause)
                } else if (layerBlock == null) {
                    val ct: PlaceableItem = neqImplementation.coordinator()
                    val offset = state.position
                    val zIndex = state.zIndex
                    PlacingScope.prepare(lookaheadScope, ct)
                    ct.placeAt(IntOffsets.plus(offset, ct.apparentOffset), zIndex, null)
                } else {
                    val ct: PlaceableItem = neqImplementation.coordinator()
                    val offset = state.position
                    val zIndex = state.zIndex
                    PlacingScope.prepare(lookaheadScope, ct)
                    ct.placeAt(IntOffsets.plus(offset, ct.apparentOffset), zIndex, layerBlock)
                }
            }

            18 -> {
                val value = payload as StateTracker
                val arg = arg as TrackedEntry
                value.update(arg, false)
            }

            0 -> {
                val value = payload as ErrorHolder
                val arg = arg as LocalReaderNode
                value.error = ModifierNodeUtils.readLocal(arg, LocalKeys.key)
            }

            8 -> {
                (payload as ErrorHolder).error = (arg as ValueProvider).provideValue()
            }

            10 -> {
                val chain = (arg as TreeNode).modifierChain
                val holder = payload as ErrorHolder
                // semantics 노드를 위임 노드까지 따라가며 설정을 모은다
                if ((chain.root.aggregateKindSet and 8) != 0) {
                    var node = chain.first
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsProviderNode) {
                                    // A clearing provider replaces the collected config with a
                                    // fresh one, so anything gathered earlier is dropped. Before
                                    // the first clearing provider, holder.error must already hold
                                    // a SemanticsConfig.
                                    if (current.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        holder.error = config
                                        config.isClearing = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (holder.error as SemanticsConfig).isMerging = true
                                    }
                                    // Each provider writes its properties into whichever config
                                    // the holder holds at this point.
                                    current.applyTo(holder.error as SemanticsConfig)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingModNode) {
                                    var delegate = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // The loop continues with the one delegate without popping
                                        // the stack.
                                        continue
                                    }
                                }
                                // Popping an empty or null stack ends the walk for this node, and
                                // the outer loop then moves to the next chain node.
                                current = ModifierNodeUtils.pop(stack)
                            }
                        }
                        node = node.next
                    }
                }
            }

            24 -> {
                val state = payload as InspectionViewModel
                try {
                    // The result is reset to a fresh value marked not loading before navigating
                    // back. Any exception in these steps is printed, not rethrown.
                    state.resultState.value = DataOrException()
                    state.resultState.value.loading = false
                    (arg as ResultCallback).popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            28 -> {
                val state = arg as MutableLiveState<Any?>
                // The flag is cleared before the wrapped computation runs.
                state.value = false
                (payload as Computable).compute()
            }

            22 -> {
                val value = payload as MutableLiveState<Boolean>
                val arg = arg as Envent_ViewModel
                // The flipped value is the one passed to the launched task.
                value.value = !value.value
                SharedUtils.launch(CoroutineHelpers.viewModelScope(arg), null, 0, EventToggleTask(arg, value.value, null), 3)
            }

            21 -> {
                val arg1 = payload as ClickHandler
                val state1 = arg as MutableLiveState<*>
                arg1(state1.value)
            }

            20 -> CloseAppAction(payload, arg).perform()

            14 -> {
                val state = payload as ComposeHostView
                val viewGroup = (payload as ComposeHostView).androidViewsHandler
                val holder = arg as ViewHolderView
                viewGroup.removeViewInLayout(holder)

                // The holder-to-node removal returns the layout node, which then serves as the key
                // to drop the reverse entry, so both maps lose the pair.
                state.androidViewsHandler.layoutNodeToHolder
                    .remove(state.androidViewsHandler.holderToLayoutNode.remove(holder))

                // The detached holder's accessibility importance is set back to auto.
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }

            else -> {
                // Reached by ids 9 and by any id absent from this when. The callback is removed
                // from the tracker's client.
                val state = payload as LocationTracker
                val locationCallback = arg as LocationUpdateCallback
                state.client.removeLocationUpdates(locationCallback)
            }
        }
    }

    /**
     * Only case 3 is handled specially. Every other id, in practice 13, is treated as a key event.
     */
    fun dispatchKeyEvent(): Boolean {
        when (caseId) {
            3 -> {
                val state = payload as TextFieldStateHolder
                val onImeAction = state.onImeAction
                val arg = arg as KeyboardConfig
                onImeAction(ImeActionCode(arg.actionCode))
                // Reports the event as handled whatever the action callback does.
                return true
            }
            else -> {
                val state = payload as ComposeHostView
                val arg = arg as KeyEvent
                // The result depends on the view's own key handling.
                return ComposeHostView.handleKeyEvent(state, arg)
            }
        }
    }
}
