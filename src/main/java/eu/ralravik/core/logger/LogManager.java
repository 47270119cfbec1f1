/*
 * A sink that takes one log message string per call.
 */
package eu.ralravik.core.logger;

public interface LogManager {
    void log(String message);
}
