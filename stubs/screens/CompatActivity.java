// Stand-in for androidx.appcompat.app.AppCompatActivity under the name the keypad code casts its host to.
package screens;

public abstract class CompatActivity extends f.m_2 {
    public CompatActivity() {
        super();
    }
}
