/*
 * Marks female as chosen on the gender screen by setting the female tick to the checked image and
 * the male tick to the unchecked one. Only these two images change.
 */
package app.ui;

import android.view.View;

import com.caltevia.livevideocall.Night_Video_SelectGenderActivity;
import com.caltevia.livevideocall.R;

public final class SelectFemaleClickListener implements View.OnClickListener {
    public final Night_Video_SelectGenderActivity activity;

    public SelectFemaleClickListener(Night_Video_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.femaleTickView.setImageResource(R.drawable.round_check);
        activity.maleTickView.setImageResource(R.drawable.round_uncheck);
    }
}
