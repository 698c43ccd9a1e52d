/* Stand-in for Rong IMLib's MessageContent (the Rong SDK is not published to Maven Central; its servers can't be had here). */
package io.rong.imlib.model;

public abstract class MessageContent {
}
