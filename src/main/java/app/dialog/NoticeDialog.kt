package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.DensityUtils
import com.evriza.more.MyApplication
import com.evriza.more.R
import com.evriza.more.databinding.DialogNoticeBinding

/**
 * Centered dialog that cannot be dismissed by tapping outside; its three buttons close it, and
 * confirm_tv and tv_jump then report onConfirm and onCancel to the given listener.
 */
class NoticeDialog(
    context: Context,
    @JvmField val listener: Listener
) : Dialog(context, R.style.Dialog) {

    var binding: DialogNoticeBinding? = null

    init {
        setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_notice,
            null,
            false
        )
        setContentView(binding!!.root)
        window!!.attributes.gravity = Gravity.CENTER
        // Dims the content behind the dialog to 80%.
        window!!.attributes.dimAmount = 0.8f
        // Screen width minus a 32dp margin
        window!!.attributes.width =
            DensityUtils.getScreenWidth(MyApplication.getInstance()) - DensityUtils.dp2px(
                MyApplication.getInstance(),
                32f
            )
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding?.tvGiveUp?.setOnClickListener(DialogCancelClickListener(this))
        binding?.confirmTv?.setOnClickListener(DialogOkClickListener(this))
        binding?.tvJump?.setOnClickListener(DialogAltClickListener(this))
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
