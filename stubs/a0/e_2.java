// Stand-in for androidx.transition.Scene (short name): a scene root's current scene, left when a transition starts there.
package a0;

public class e_2 {
    public Runnable exitAction;

    /** Leaves the scene a root's tag holds, if any: runs its exit action. */
    public static void t(Object currentScene) {
        if (currentScene != null && ((e_2) currentScene).exitAction != null) {
            ((e_2) currentScene).exitAction.run();
        }
    }
}
