/*
 * Shows RingTone items in a RecyclerView through ListAdapter, which diffs list updates with
 * ItemDiffCallback. onCreateViewHolder inflates the row layout and assembles an
 * ItemRingToneBinding by hand, failing fast when a required child view is absent. onBindViewHolder
 * then fills a RingToneViewHolder from the tone at that position: check state, name, a background
 * that marks selection, and a click listener built from the holder's adapter and the tone.
 */
package app.ringtone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.evvevia.ItemDiffCallback;
import app.review.binding.ItemRingToneBinding;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;

import callbacks.SwitchClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RingToneAdapter extends ListAdapter<RingTone, RecyclerView.ViewHolder> {
	public Function1 onItemClick;

	public RingToneAdapter() {
		super(new ItemDiffCallback(3));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RingToneViewHolder viewHolder = (RingToneViewHolder) holder;
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		Object obj = getItem(position);
		Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
		RingTone ringTone = (RingTone) obj;
		ItemRingToneBinding binding = viewHolder.binding;
		// The check is cleared before it is set from isSelected, so a recycled row starts
		// unchecked whatever it showed before.
		binding.radioButton.setChecked(false);
		binding.radioButton.setChecked(ringTone.isSelected());
		binding.title.setText(ringTone.getName());
		// The background follows selection as well, giving the selected tone a different look from
		// the others.
		if (ringTone.isSelected()) {
			binding.view.setBackgroundResource(R.drawable.bg_item_list_language_selected);
		} else {
			binding.view.setBackgroundResource(R.drawable.bg_item_list_language_normal);
		}
		// A new listener on each bind ties the row to the tone now at this position and replaces
		// the one left on a recycled row.
		SwitchClickListener clickListener = new SwitchClickListener(6, viewHolder.adapter, ringTone);
		binding.container.setOnClickListener(clickListener);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater from = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View inflate = from.inflate(R.layout.item_list_ring_tone, parent, false);
		// id of the view checked last, named in the error when it is missing
		int missingViewId = R.id.mImgFlag;
		// Each lookup runs only after the previous one succeeded, and missingViewId moves forward
		// before each lookup, so a failure names the first missing view; for example, if
		// mTvLanguage is absent, the error names mTvLanguage.
		AppCompatImageView mImgFlag = ViewBindings.findChildViewById(inflate, R.id.mImgFlag);
		if (mImgFlag != null) {
			missingViewId = R.id.mRadioLanguage;
			RadioButton mRadioLanguage = ViewBindings.findChildViewById(inflate, R.id.mRadioLanguage);
			if (mRadioLanguage != null) {
				missingViewId = R.id.mTvLanguage;
				AppCompatTextView mTvLanguage = ViewBindings.findChildViewById(inflate, R.id.mTvLanguage);
				if (mTvLanguage != null) {
					missingViewId = R.id.mView;
					View mView = ViewBindings.findChildViewById(inflate, R.id.mView);
					if (mView != null) {
						missingViewId = R.id.mViewContainer;
						RelativeLayout mViewContainer = ViewBindings.findChildViewById(inflate, R.id.mViewContainer);
						if (mViewContainer != null) {
							// The layout root must be a ConstraintLayout, or this cast throws.
							ConstraintLayout rootView = (ConstraintLayout) inflate;
							ItemRingToneBinding binding = new ItemRingToneBinding(rootView, mRadioLanguage, mTvLanguage, mView, mViewContainer);
							return new RingToneViewHolder(this, binding);
						}
					}
				}
			}
		}
		String missingId = inflate.getResources().getResourceName(missingViewId);
		// A missing child is treated as a broken layout and thrown as NullPointerException with
		// the resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
