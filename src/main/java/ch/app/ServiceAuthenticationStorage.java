package ch.app;

/**
 * Gives the store of the items sent to a service, one store per session (AuthSessionFactory
 * implements it).
 */
public interface ServiceAuthenticationStorage {
    ItemRegistry getStorage(String sessionId);
}
