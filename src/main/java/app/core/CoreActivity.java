package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every screen rests on: BaseActivity extends it for the back-press dispatcher, the
 * activity-result registry and the support fragment manager.
 */
public class CoreActivity extends AppCompatActivity {
}
