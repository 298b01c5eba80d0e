/*
 * Wraps another LayoutInflater.Factory2 and, when that factory returns no view, builds views whose
 * tag names are fully qualified class names through AppInflater. It either inflates through a copy
 * of the inflater cloned for the given context, or edits the inflater's constructor argument array
 * through reflection so that the view's constructor receives the caller's context.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class ViewInflaterFactory(
    factory2: LayoutInflater.Factory2,
    inflater: AppInflater,
) : FactoryWrapper(factory = factory2) {
    val inflater = inflater

    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        val onCreateView =
            (this.factory as LayoutInflater.Factory2).onCreateView(view, name, context, attrs)
        val inflater2 = AppInflater.sharedSet
        val appInflater = inflater

        // The fallback runs only when the wrapped factory returned null and ViewCreationConfig
        // allows custom view creation.
        if (!ViewCreationConfig.get().isCustomViewCreation || onCreateView != null) return onCreateView
        // Names without a dot, such as "TextView", fall through to null at the end; only qualified
        // names like "a.b.Custom" are created here.
        if (name.indexOf('.') > -1)
            if (appInflater.useClonedInflater)
                return inflater.cloneInContext(
                    context
                ).createView(name, null, attrs)
            else {
                // Temporarily put this context into the inflater's constructor arguments while the view is created.
                val constructorArgsCache =
                    AppInflater.constructorArgsCache
                val objArr = ConstructorArgsCache.argsField(constructorArgsCache).get(appInflater)
                val sourceName = objArr as Array<Any>
                // The old value in slot 0 is kept so that each exit path can put it back, and
                // later inflations then don't receive this call's context.
                val restoreContext = sourceName[0]
                sourceName[0] = context
                ComposeRow.setFieldValue(
                    ConstructorArgsCache.argsField(constructorArgsCache),
                    appInflater,
                    sourceName
                )
                return try {
                    val createView = appInflater.createView(name, null, attrs)
                    sourceName[0] = restoreContext
                    ComposeRow.setFieldValue(
                        ConstructorArgsCache.argsField(constructorArgsCache),
                        appInflater,
                        sourceName
                    )
                    createView
                } catch (e: ClassNotFoundException) {
                    sourceName[0] = restoreContext
                    ComposeRow.setFieldValue(
                        ConstructorArgsCache.argsField(constructorArgsCache),
                        appInflater,
                        sourceName
                    )
                    null
                } catch (t: Throwable) {
                    sourceName[0] = restoreContext
                    ComposeRow.setFieldValue(
                        ConstructorArgsCache.argsField(constructorArgsCache),
                        appInflater,
                        sourceName
                    )
                    throw t
                }
            }
        return null
    }
}
