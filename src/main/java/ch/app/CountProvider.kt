package ch.app

interface CountProvider {
    /**
     * Single-method contract; implementations decide what is counted.
     */
    fun count(): Int
}
