/*
 * Behaves the same as DeliveryPressureHelpDialog: it uses the same choice_delivery layout,
 * WRAP_CONTENT size, transparent background and animation style. It also routes the same two taps
 * to the sign-on-time and delivery pressure screens, so a change to one dialog is not reflected in
 * the other.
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
class WithIconChoiceDialog(context: Context): BaseDialog<ChoiceDeliveryBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent background is needed so the layout's own shape, not the default dialog
        // frame, is what appears.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setAnimations(R.style.dialog_animate_2)

    }

    override fun bindView(dataBinding: ChoiceDeliveryBinding) {
        dataBinding.tvSignOnTime.setOnClickListener {
            BestRoute.build("/ui/delivery/SignOnTimeActivity")
                    .open()
            // Each click handler opens its route first and then dismisses, so either choice closes
            // the dialog.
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
