/*
 * Stand-in for Rong IMKit's ImagePlugin (the Rong SDK is not published to Maven Central): the
 * picture plugin type of the input bar. The app's PicturePlugin extends it and supplies every
 * member it uses, so the stand-in holds no behaviour of its own.
 */
package io.rong.imkit.plugin;

public abstract class ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
}
