// Stand-in for Play Core's OnCompleteListener of a task.
package ea;

import androidx.emoji2.text.q_2;

public interface OnCompleteListener {

    void onComplete(q_2 task);
}
