/*
 * Selects JPEG as the output format for the inherited bitmap export.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.imageformatproviders.bitmap;

public class ImageFormatProviderJPEG extends AbstractBitmapImageFormatProvider {

  @Override
  protected ImageFormat getImageFormat() {
    return ImageFormat.JPEG;
  }

}
