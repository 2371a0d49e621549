package ch.app

interface CustomLayoutFactory {
    /**
     * Single-method contract; implementations decide what is counted.
     */
    fun count(): Int
}
