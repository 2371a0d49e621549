package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

import org.jetbrains.annotations.NotNull;

public interface AuthHandler {

  void handleAuth(@NotNull Service service, @NotNull Auth auth);


}
