// Stand-in for React Native's Promise: how a native module answers JavaScript.
package com.facebook.react.bridge;

/**
 * Only three of React Native's Promise methods appear here; the real interface has more reject
 * forms.
 */
public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);

  void reject(String code, String message, Throwable throwable);
}
