/*
 * Maps one Tag to another through transform.
 */
package ch.app;

public interface ModelTransformer {
  Tag transform(Tag tag);
}
