package vjpwifg;

import android.content.ComponentName;

import app.strings.q;

/**
 * Task-hijacking callback: b() names the foreign activity found over the app's task.
 */
public class ar extends q {
    private final ComponentName component;

    public ar(ComponentName component) {
        super(c.f);
        this.component = component;
    }

    public ComponentName b() {
        return component;
    }
}
