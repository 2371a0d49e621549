package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract class Task implements Runnable {
	/** Counters that stay even and odd respectively; the division-by-zero branches only run if that breaks. */
	private static int evenCounter;
	private static int oddCounter = 1;

	public Task next;
	public TaskExecutor callback;
	public Task prev;
	public TaskLock lock;
	public Object result;
	public boolean deferred;

	public Task() {}

	/** Links two tasks together and returns the second one. */
	public static Object link(Object[] args, int seed, int negatedSeed, int identityHash) {
		Task first = (Task) args[0];
		Task second = (Task) args[1];
		int odd = Task.oddCounter;
		int step = odd + 125;
		evenCounter = step % 128;
		int parity = step % 2;
		// Both links are set: next drives complete and onError, prev drives run.
		first.next = second;
		second.prev = first;
		int step2 = odd + 19;
		evenCounter = step2 % 128;
		int parity2 = step2 % 2;
		return second;
	}

	/** Passes the error on to the next task in the chain. */
	public void onError(com.fensatia.sdk.Error e) {
		Task pending = next;
		if (pending != null) {
			pending.onError(e);
			// The link is cleared so an error is passed on at most once.
			next = null;
			int step = oddCounter + 71;
			evenCounter = step % 128;
			int parity = step % 2;
		}
		int step = oddCounter + 35;
		evenCounter = step % 128;
		int parity = step % 2;
	}

	/** Completes the task, passing the result to the next task and running it. */
	public final void complete(Object result) {
		int even = evenCounter;
		int step = even + 89;
		oddCounter = step % 128;
		boolean hasNext;
		if (step % 2 != 0) {
			hasNext = next != null;
		} else {
			Task pending = next;
			int unreachable = 52 / 0;
			hasNext = pending != null;
		}
		if (hasNext) {
			even += 75;
			oddCounter = even % 128;
			int parity = even % 2;
			Task pending = next;
			// Clearing prev before running stops the next task's run from delegating back to this
			// one.
			pending.prev = null;
			pending.result = result;
			pending.run();
			// The link is dropped after running, so a later complete does not run the next task
			// again.
			next = null;
		}
		int step2 = oddCounter + 31;
		evenCounter = step2 % 128;
		if (step2 % 2 != 0) {
			throw null;
		}
	}

	/** Finishes the task, passing a null result to the next task. */
	public final void finish() {
		int step = oddCounter + 101;
		evenCounter = step % 128;
		int parity = step % 2;
		complete(null);
		int step2 = oddCounter + 99;
		evenCounter = step2 % 128;
		if (step2 % 2 != 0) {
			int unreachable = 59 / 0;
		}
	}

	/** Chains the given task after this one and returns it. */
	public final Task attach(Task task) {
		try {
			return (Task) link(new Object[]{this, task}, 493346945, -493346945,
					(Integer) Class.forName(StringTable.get(698)).getMethod("identityHashCode", Object.class)
					.invoke(null, this));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void run() {
		// Run always starts at the head of a chain: while a prev link exists it delegates
		// backward, so calling run on any linked task starts the first one.
		Task prev = this.prev;
		if (prev != null) {
			int step = evenCounter + 103;
			oddCounter = step % 128;
			boolean trap = step % 2 == 0;
			prev.run();
			if (trap) {
				int unreachable = 23 / 0;
			}
			return;
		}
		TaskLock lock = this.lock;
		// If the lock cannot be acquired, doWork is skipped but finish still runs, so the chain
		// goes on with a null result.
		if (lock == null || lock.tryAcquire()) {
			TaskExecutor callback = this.callback;
			if (callback != null) {
				// With an executor set, doWork and the finish call run inside the submitted
				// Runnable, and this method returns at once.
				callback.execute(new Runnable() {
					private static int evenCounter;
					private static int oddCounter = 1;

					@Override
					public final void run() {
						int step = oddCounter + 123;
						evenCounter = step % 128;
						int parity = step % 2;
						Task.this.doWork();
						if (!Task.this.deferred) {
							Task.this.finish();
							int step2 = evenCounter + 39;
							oddCounter = step2 % 128;
							int parity2 = step2 % 2;
						}
					}
				});
				return;
			}
			doWork();
			// A deferred task leaves completion to its own code calling finish or complete; until
			// then the chain stops here.
			if (deferred) {
				int step = oddCounter + 117;
				evenCounter = step % 128;
				int parity = step % 2;
				return;
			}
		}
		finish();
		int step = oddCounter + 71;
		evenCounter = step % 128;
		int parity = step % 2;
		int step2 = oddCounter + 117;
		evenCounter = step2 % 128;
		int parity2 = step2 % 2;
	}

	/**
	 * Defers the call of {@code finish()} or {@code complete()}. The caller must call the respective
	 * method when the task is finished.
	 */
	public final Task defer() {
		int step = oddCounter + 1;
		evenCounter = step % 128;
		deferred = true;
		return this;
	}

	/** Sets the executor on which this task's work is run. Returns this task. */
	public final Task setCallback(TaskExecutor callback) {
		int step = oddCounter + 45;
		evenCounter = step % 128;
		boolean trap = step % 2 != 0;
		this.callback = callback;
		if (trap) {
			int unreachable = 55 / 0;
		}
		return this;
	}

	/** Cuts the chain after this task: a later complete or error of this task reaches no next task. */
	public final void cancel() {
		next = null;
	}

	public abstract void doWork();

	/** Sets a lock that must be acquired for this task's work to run. Returns this task. */
	public final Task setLock(TaskLock lock) {
		int step = oddCounter + 83;
		evenCounter = step % 128;
		boolean trap = step % 2 != 0;
		this.lock = lock;
		if (trap) {
			int unreachable = 82 / 0;
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception pass through without being declared; the
		// return type only lets callers write throw.
		throw (T) thrown;
	}
}
