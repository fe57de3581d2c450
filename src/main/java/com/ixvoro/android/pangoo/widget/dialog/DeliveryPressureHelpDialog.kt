package com.ixvoro.android.pangoo.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ChoiceDeliveryBinding
import com.ixvoro.android.route.BestRoute

/**
 * Lets the user choose between the sign-on-time and delivery-pressure screens, using a
 * transparent, content-sized window.
 */
class DeliveryPressureHelpDialog(context: Context) : CommonAlertDialog<ChoiceDeliveryBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Transparent background so only the layout's own drawn shape shows, not the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setAnimations(R.style.dialog_animate_2)

    }

    override fun onBind(dataBinding: ChoiceDeliveryBinding) {
        // Each choice starts navigation first, then dismisses, so the dialog never stays open over
        // the new screen.
        dataBinding.tvSignOnTime.setOnClickListener {
            BestRoute.build("/ui/delivery/SignOnTimeActivity")
                    .navigate()
            dismiss()
        }
        dataBinding.tvDeliveryPressure.setOnClickListener {
            BestRoute.build("/ui/delivery/pressure/DeliveryPressureActivity")
                    .navigate()
            dismiss()
        }
    }

    override fun layoutResId(): Int = R.layout.choice_delivery
}
