package handlers;

import com.cyrinex.earnmoney.spinearn.MainActivity;

/**
 * The "Quiz" key shows or hides the Quiz tile.
 */
public class QuizValueListener extends TileValueListener {

    public QuizValueListener(MainActivity activity) {
        // The field is read now, so quizLayout must already be set.
        super(activity.quizLayout);
    }
}
