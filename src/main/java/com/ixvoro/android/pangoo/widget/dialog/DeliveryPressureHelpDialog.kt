/*
 * Shows a small dialog with two choices, each linked to a BestRoute path: the sign-on-time screen
 * and the delivery pressure screen. onCreate sizes the window to its content, clears its
 * background and applies an animation style. bindView wires the two text views of the
 * choice_delivery binding. Each tap opens its route and then dismisses the dialog.
 */
package com.ixvoro.android.pangoo.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ChoiceDeliveryBinding
import com.ixvoro.android.route.BestRoute

// activity 1.6.0's ComponentDialog implements LifecycleOwner.getLifecycle() as a function, which
// Kotlin does not take for lifecycle 2.6's `val lifecycle`; the JVM method is there at run time.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED")
class DeliveryPressureHelpDialog(context: Context) : BaseDialog<ChoiceDeliveryBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setAnimations(R.style.dialog_animate_2)

    }

    override fun bindView(dataBinding: ChoiceDeliveryBinding) {
        dataBinding.tvSignOnTime.setOnClickListener {
            BestRoute.build("/ui/delivery/SignOnTimeActivity")
                    .open()
            // The dialog is dismissed after the route opens, so it is gone when the user comes
            // back from the opened screen.
            dismiss()
        }
        dataBinding.tvDeliveryPressure.setOnClickListener {
            BestRoute.build("/ui/delivery/pressure/DeliveryPressureActivity")
                    .open()
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.choice_delivery
}
