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
 * Uses the same layout, routes and window setup as DeliveryPressureHelpDialog; a change to one
 * should be mirrored.
 */
class WithIconChoiceDialog(context: Context): CommonAlertDialog<ChoiceDeliveryBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setAnimations(R.style.dialog_animate_2)

    }

    override fun onBind(dataBinding: ChoiceDeliveryBinding) {
        // Navigation runs before dismiss, so the dialog closes right after the chosen screen is
        // requested.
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
