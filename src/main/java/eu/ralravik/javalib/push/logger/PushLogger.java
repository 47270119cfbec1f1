/*
 * One shared, in-memory list of push messages kept in the order they were logged. getMessages
 * returns the live list, so later log calls show up in it.
 */
package eu.ralravik.javalib.push.logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushLogger {
    private final List<String> messages = new ArrayList<>();

    @Inject
    public PushLogger() {
    }

    public void log(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
