package app.action;

import app.adapter.ResultImageAdapter;
import tamilnadu.school.textbook.activities.ResultsActivity;

/**
 * Result click holder: ResultImageAdapter's holders open links through its activity.
 */
public class ResultsPresenter implements ResultImageAdapter.OnResultClickListener {

    /**
     * The results screen that link clicks go through; no other state is kept.
     */
    public final ResultsActivity activity;

    public ResultsPresenter(ResultsActivity activity) {
        this.activity = activity;
    }
}
