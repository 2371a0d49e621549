package ch.app;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * An activity result (onActivityResult) published on the bus for the handlers that started the
 * activity; sender is the activity that received it.
 */
public class ActivityResult extends Message2<EmptyResult> {
    public static final String TAG = "ActivityResult";

    public final int requestCode;
    public final int resultCode;
    @Nullable
    public final transient Intent data;

    public ActivityResult(int requestCode, int resultCode, @Nullable Intent data, Object sender) {
        super(TAG);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.sender = sender;
    }
}
