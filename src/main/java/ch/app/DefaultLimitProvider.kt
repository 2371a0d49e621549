package ch.app

import javax.inject.Inject

class DefaultLimitProvider @Inject constructor() : CountProvider {
    /**
     * Read once per instance from ResourceIds.LayoutRes.defaultLimit, with no other logic.
     */
    override val count = ResourceIds.LayoutRes.defaultLimit
}
