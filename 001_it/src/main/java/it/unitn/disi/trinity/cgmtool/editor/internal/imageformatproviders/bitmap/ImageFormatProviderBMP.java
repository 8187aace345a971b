/*
 * Selects BMP as the output format for the inherited bitmap export.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.imageformatproviders.bitmap;

public class ImageFormatProviderBMP extends AbstractBitmapImageFormatProvider {

  @Override
  protected ImageFormat getImageFormat() {
    return ImageFormat.BMP;
  }

}
