// The views of fragment_me that the kotlin-android-extensions plugin gave MeFragment; Kotlin 2 has
// no such plugin, so each is looked up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_me

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tf.owner.R

/**
 * Each property is a getter, so every access searches the view tree again. requireView throws when
 * the fragment has no view, for example after onDestroyView. The !! throws when the inflated
 * layout lacks the id.
 */
val Fragment.scFace: SwitchCompat get() = requireView().findViewById<SwitchCompat>(R.id.scFace)!!
val Fragment.ivPic: ImageView get() = requireView().findViewById<ImageView>(R.id.ivPic)!!
val Fragment.tvName: TextView get() = requireView().findViewById<TextView>(R.id.tvName)!!
val Fragment.tvID: TextView get() = requireView().findViewById<TextView>(R.id.tvID)!!
val Fragment.tvRecord: TextView get() = requireView().findViewById<TextView>(R.id.tvRecord)!!
val Fragment.tvDur: TextView get() = requireView().findViewById<TextView>(R.id.tvDur)!!
val Fragment.tvDeal: TextView get() = requireView().findViewById<TextView>(R.id.tvDeal)!!
val Fragment.tvFans: TextView get() = requireView().findViewById<TextView>(R.id.tvFans)!!
val Fragment.tvShop: TextView get() = requireView().findViewById<TextView>(R.id.tvShop)!!
/**
 * The type is fixed at the call site, so a view of another type under this id throws
 * ClassCastException on first access.
 */
val Fragment.clPrivacy: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clPrivacy)!!
val Fragment.clSer: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clSer)!!
val Fragment.clExit: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clExit)!!
