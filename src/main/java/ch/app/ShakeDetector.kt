/*
 * Turns accelerometer readings into shake callbacks. Construction gets the sensor manager, starts
 * listening and subscribes to lifecycle messages that resume listening in the foreground and stop
 * it otherwise. If no sensor manager is available, nothing is registered and the callbacks never
 * fire.
 */
package ch.app

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import ch.clx.map.app.AppLifecycleEnum
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class ShakeDetector @Inject constructor(
    application: Application,
    messageRegistrar: MessageRegistrar
) : PageLoadListener {
    /**
     * A set, so adding the same lambda instance twice keeps one copy; nothing here removes
     * entries.
     */
    private val listeners = mutableSetOf<() -> Unit>()
    private var lastX = 0F
    private var lastY = 0F
    private var lastZ = 0F
    private var lastTimestamp = 0L

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastTimestamp
                // Events at most 100 ms after the last accepted one are dropped. The first event
                // sees lastTimestamp 0, so timeDiff spans the whole epoch time and speed comes out
                // near zero.
                if (timeDiff > 100) {
                    lastTimestamp = currentTime

                    val currentX = event.values[0]
                    val currentY = event.values[1]
                    val currentZ = event.values[2]

                    // Change of the summed axes, scaled to units per second.
                    val speed = abs(currentX + currentY + currentZ - lastX - lastY - lastZ) / timeDiff * 1000

                    // Example: the axis sum moving by 100 over 120 ms gives 100 / 120 * 1000 ≈
                    // 833, which is above 800, so every callback runs.
                    if (speed > SHAKE_THRESHOLD) {
                        listeners.forEach { it() }
                    }
                    // Stored even when no shake fired, so each comparison is against the previous
                    // accepted reading.
                    lastX = currentX
                    lastY = currentY
                    lastZ = currentZ
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    init {
        (application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.run {
            registerSensorListener(this@ShakeDetector)
            messageRegistrar.subscribe(
                TypedListener(AppLifecycleChangedMessage::class.java, LifecycleListener(this, this@ShakeDetector))
            )
        }
    }

    companion object {
        @Deprecated("migration")
        const val SHAKE_THRESHOLD = 800

        private fun SensorManager.registerSensorListener(detector: ShakeDetector) = registerListener(detector.sensorListener, getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
    }

    override fun setListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    private class LifecycleListener(private val manager: SensorManager, private val detector: ShakeDetector) :
        Callback2<AppLifecycleChangedMessage> {
        override fun invoke(p1: AppLifecycleChangedMessage) {
            onLifecycleChanged(p1 as Message2<*>)
        }

        fun onLifecycleChanged(message: Message2<*>) {
            when ((message as AppLifecycleChangedMessage).appLifecycleEnum) {
                // FOREGROUND registers the listener again; every other lifecycle value unregisters
                // it.
                AppLifecycleEnum.FOREGROUND -> manager.registerSensorListener(detector)
                else -> manager.unregisterListener(detector.sensorListener)
            }
        }
    }
}
