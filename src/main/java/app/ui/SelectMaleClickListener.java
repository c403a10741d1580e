/*
 * Marks male as chosen on the gender screen by setting the male tick to the checked image and the
 * female tick to the unchecked one. Only these two images change.
 */
package app.ui;

import android.view.View;

import com.caltevia.livevideocall.Night_Video_SelectGenderActivity;
import com.caltevia.livevideocall.R;

public final class SelectMaleClickListener implements View.OnClickListener {
    public final Night_Video_SelectGenderActivity activity;

    public SelectMaleClickListener(Night_Video_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.maleTickView.setImageResource(R.drawable.round_check);
        activity.femaleTickView.setImageResource(R.drawable.round_uncheck);
    }
}
