package app.baseurl

/** The result of a server line's health check (GET <line>api/healthcheck); UNKNOWN until one completes. */
enum class HealthStatus {
    UNKNOWN,
    HEALTHY,
    UNHEALTHY,
}
