package com.fensatia.sdk.internal;

public final class EntropyGenerator {
  /**
   * Collects 160 bytes by sampling the low byte of a counter that another thread increments in a busy loop.
   */
  public final class CounterThread implements Runnable {
    private volatile boolean finished;
    private volatile int counter;

    private CounterThread() {
      finished = false;
      counter = 0;
    }

    public CounterThread(byte unused) {
      this();
    }

    @Override
    public final void run() {
      while (!this.finished) {
        ++this.counter;
      }
    }

    /**
     * Starts a new counter thread and stops it once all 160 samples are taken. Each sample is the
     * low eight bits of the counter, so a count of 300 gives 44.
     */
    public final byte[] collect() {
      Thread thread = new Thread(this);
      byte[] bytes = new byte[160];
      counter = 0;
      finished = false;
      thread.start();
      int lastCount = 0;

      int index;
      for (index = 0; index < 160; ++index) {
        // Wait until the counter thread has moved on.
        while (this.counter == lastCount) {
          try {
            Thread.sleep(1L);
          } catch (InterruptedException ignored) {
          }
        }

        // Each byte comes from a new counter reading, never from the previous one.
        lastCount = this.counter;
        bytes[index] = (byte) (lastCount & 255);
      }

      // Ends the busy loop in run. Because the flag is volatile, that thread sees the change.
      finished = true;
      return bytes;
    }
  }
}
