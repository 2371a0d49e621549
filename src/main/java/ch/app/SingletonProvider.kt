package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance; declares nothing beyond what KeyMaterial provides.
 */
@Singleton
class SingletonProvider @Inject constructor(): KeyMaterial
