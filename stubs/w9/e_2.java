// Stand-in for Play Core's remote review request (kind 3): the stand-in service answers at once, with no review dialog to show.
package w9;

import ba.d_2;

import ea.h_2;

public final class e_2 implements Runnable {
    public final d_2 client;
    public final h_2 source;
    public final int kind;

    public e_2(d_2 client, h_2 source, h_2 resultSource, int kind) {
        this.client = client;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.c(null);
    }
}
