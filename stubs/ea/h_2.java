// Stand-in for Play Core's TaskCompletionSource: completes its task (a).
package ea;

import androidx.emoji2.text.q_2;

public final class h_2 {
    public final q_2 a = new q_2(7);

    public void b(Exception exception) {
        a.g(exception);
    }

    public void c(Object result) {
        a.h(result);
    }
}
