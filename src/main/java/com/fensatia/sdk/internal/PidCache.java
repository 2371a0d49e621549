package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import app.strings.L;

/**
 * This class acts as a wrapper around the {@link RecordStore} class, providing an
 * in-memory cache of {@link PidEntry} instances. Store access is synchronized
 * on the store to avoid accidental corruption by concurrent operations.
 */
public class PidCache {

	/**
	 * <p>Cache used so that {@link PidEntry}
	 * instances are not read from persistent storage multiple times.</p>
	 */
	public final Hashtable pids = new Hashtable();

	/**
	 * <p>Set once the cache has been initialised.</p>
	 */
	public boolean initialized = false;

	/**
	 * <p>The persistent store containing the Pids.</p>
	 */
	public final PidRecordStore store;

	/**
	 * <p>Public constructor.</p>
	 *
	 * @param be The storage from which {@link PidEntry} records must be read and written to.
	 */
	public PidCache(ByteStorage be) throws PersistenceException {
		// Initialisation runs here, so the store is read once at construction and later
		// ensureInitialized calls return at once.
		this.store = new PidRecordStore(be);
		ensureInitialized();
	}

	/**
	 * <p>This method should be called before any cache access to ensure the
	 * cache has been correctly initialised.</p>
	 * <p>Invalid and duplicate records are deleted from the store; the store is
	 * rewritten from the cache when reading failed or the store asks for it.</p>
	 */
	private void ensureInitialized() throws PersistenceException {
		if (!initialized) {
			synchronized (this.store) {
				RecordIterator fcb = null;
				boolean failed = false;
				boolean reopened = false;
				try {
					this.store.handle = this.store.storage.open(this.store.storeName);
					fcb = new StoreRecordIterator(this.store.handle,
							this.store.recordFactory);

					// A record that fails to read is only printed and the loop goes on to the next
					// one.
					while (fcb.hasNext()) {
						ManagedRecord next = null;
						try {
							next = fcb.next(new PidEntry());
							PidEntry pid = (PidEntry) next.getData();
							if (pid.isValid()) {
								pid.setRecord(next);
								// When two valid records share a key, the later one stays cached
								// and the earlier one's record is deleted from the store.
								PidEntry replacedPid = (PidEntry) this.pids.put(pid.getKey(), pid);
								if (replacedPid != null) {
									next = replacedPid.getRecord();
								} else {
									continue;
								}
							}
							// Reached for an invalid record or a replaced duplicate; a kept entry
							// skips it through continue.
							this.store.deleteRecord(next);
						} catch (RecordReadException cnfe) {
							cnfe.printStackTrace();
						} catch (PersistenceException re) {
							re.printStackTrace();
						}
					}
				} catch (Exception e) {
					java.lang.System.out.println(L.a(266));
					e.printStackTrace();
					// A failed read forces the store to be rewritten from whatever was cached
					// before the failure.
					failed = true;
				} finally {
					try {
						StoreHandle handle = this.store.handle;
						if (handle == null) {
							throw new NotOpenException();
						}
						handle.close();
					} catch (NotOpenException noe) {
						noe.printStackTrace();
					} catch (PersistenceException re) {
						re.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				try {
					this.store.handle = this.store.storage.open(this.store.storeName);
					reopened = true;

					if (!failed && (fcb == null || !this.store.needsRewrite(fcb))) {
						StoreHandle handle = this.store.handle;
						if (handle == null) {
							throw new NotOpenException();
						}
						reopened = false;
						handle.close();
					} else {
						StoreHandle handle = this.store.handle;
						if (handle == null) {
							throw new NotOpenException();
						}
						reopened = false;
						handle.close();
						// The rewrite holds exactly the cached entries, so invalid and duplicate
						// records are dropped from the store.
						ManagedRecord[] recordsToWrite = new ManagedRecord[pids.size()];
						int i = 0;
						for (Enumeration e = pids.elements(); e.hasMoreElements(); ) {
							PidEntry pid = (PidEntry) e.nextElement();
							recordsToWrite[i++] = pid.getRecord();
						}
						this.store.rewriteAll(recordsToWrite);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// If the check or rewrite fails, the cache is emptied and the store is left as
					// it is.
					if (reopened) {
						try {
							this.store.handle.close();
						} catch (Exception ce) {
							ce.printStackTrace();
						}
					}
					pids.clear();
				}
			}
			// This is set even after the cache was cleared, so reading is not tried again.
			initialized = true;
		}
	}

	/**
	 * The store is cleared before the cache, both under the store lock.
	 */
	public final void clear() throws StorageAccessException, PersistenceException {
		synchronized (store) {
			store.clear();
			pids.clear();
		}
	}

	/**
	 * <p>Removes the pid stored for the given key from the store and the cache
	 * and returns it, or null if there is none.</p>
	 */
	public final Pid removePid(PidKey aSdkAlg)
			throws PersistenceException, IOException {
		ensureInitialized();
		PidEntry pid = (PidEntry) this.pids.get(aSdkAlg);
		if (pid != null) {
			synchronized (this.store) {
				try {
					this.store.handle = this.store.storage.open(this.store.storeName);
					// If deleting throws, the entry stays cached and the exception reaches the
					// caller.
					this.store.deleteRecord(pid.getRecord());
				} finally {
					try {
						StoreHandle handle = this.store.handle;
						if (handle == null) {
							throw new NotOpenException();
						}
						handle.close();
					} catch (PersistenceException re) {
					}
				}
			}
			this.pids.remove(aSdkAlg);
			return pid.getPid();
		}
		return null;
	}

	/**
	 * <p>Stores the pid for the given key in the cache and the store.</p>
	 */
	public final void putPid(PidKey aSdkAlg, Pid aPid)
			throws PersistenceException, IOException {
		ensureInitialized();
		// The cache is updated before the write, so a failed write leaves the new pid cached but
		// not stored.
		PidEntry pid = (PidEntry) this.pids.get(aSdkAlg);
		if (pid != null) {
			pid.setPid(aPid);
		} else {
			pid = new PidEntry(aSdkAlg, aPid);
			this.pids.put(aSdkAlg, pid);
		}
		synchronized (this.store) {
			try {
				this.store.handle = this.store.storage.open(this.store.storeName);
				this.store.writeRecord(pid.getRecord());
			} catch (PersistenceException pse) {
				pse.printStackTrace();
				throw pse;
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw ioe;
			} finally {
				try {
					StoreHandle handle = this.store.handle;
					if (handle == null) {
						throw new NotOpenException();
					}
					handle.close();
				} catch (PersistenceException re) {
				}
			}
		}
		return;
	}

	/**
	 * <p>returns the previously stored Pid for this key.</p>
	 */
	public final Pid getPid(PidKey theKey) throws PersistenceException {
		ensureInitialized();
		PidEntry pid = (PidEntry) this.pids.get(theKey);
		// Null when no pid was stored for the key.
		return (pid == null) ? null : pid.getPid();
	}
}
