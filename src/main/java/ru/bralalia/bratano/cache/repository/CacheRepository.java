package ru.bralalia.bratano.cache.repository;

/**
 * Declares one operation for repositories whose cached data can be wiped.
 */
public interface CacheRepository {

    void clearCache();

}
