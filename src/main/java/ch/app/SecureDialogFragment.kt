/*
 * A dialog base class that hands its window to an injected binder while the view is created.
 */
package ch.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/**
 * Base class for dialogs. Encapsulates security behaviour.
 */
internal abstract class SecureDialogFragment : DialogFragment() {

    @Inject
    lateinit var securityService: WindowBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null dialog or window is passed on as null. If securityService is not yet injected,
        // reading it throws UninitializedPropertyAccessException.
        securityService.attach(dialog?.window)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
