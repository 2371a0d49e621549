package ch.app

interface OrientationProvider {
    /**
     * The interface fixes no unit or range for this value.
     */
    fun getOrientation(): Int
}
