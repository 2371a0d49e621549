/*
 * Wraps a parsed AuthInfo as the DeferrableAuth the app sees. The constructor copies the scalar
 * fields, builds unmodifiable lists of LabelButton, TextBoxImpl and NameValueImpl, and picks at
 * most one multifactor type from the policy. All buttons share one ButtonSelector, which stores
 * the chosen button in selectedButton, and isActionReady, isRuleSatisfied and isSignatureVerified
 * all read that field. Several accessors go through the static dispatch method, whose key and
 * offset add up to a case number. ready, policy, session, authListener and fingerprintResult are
 * set by their own setters after construction.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.fensatia.sdk.AuthCategory;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.MultiFactorType;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.TextBox;
import com.fensatia.sdk.callstoaction.DeferrableAuth;

import app.strings.StringTable;

public final class AuthImpl implements DeferrableAuth {
  /**
   * Public and mutable, and written by ButtonSelector after the other buttons are deselected. It
   * stays null until a button is selected.
   */
  public LabelButton selectedButton;
  /**
   * Unmodifiable view built in the constructor; every element is a LabelButton bound to the shared
   * ButtonSelector.
   */
  public final List<Button> buttons;
  private static int adapterCounter = 1;
  private static int viewCounter = 0;
  private final String id;
  private final String title;
  private final String text;
  private final String detail;
  private final List<NameValue> nameValues;
  private final List<TextBox> textBoxes;
  private final long timestamp;
  private final AuthCategory category;


  private final String pushMessage;
  private boolean ready;

  /**
   * Options built from the app-PIN rule. It is non-null only when that rule was the one chosen.
   */
  private Options signature;
  /**
   * Set only for an app-PIN rule; isSignatureVerified returns false without it.
   */
  private boolean hasSignature;

  /**
   * Holds the auth id and the app multifactor challenge, and exists only when that rule was
   * chosen. isActionReady checks it first.
   */
  private AuthData action;

  /**
   * Set only for a fingerprint rule; isRuleSatisfied returns false without it.
   */
  private boolean hasRule;

  /**
   * Null until setPolicy is called; readPolicy returns whatever was stored last.
   */
  private AuthPolicy policy;
  /**
   * Resolved again on every getAuthState call, so the SecureClient is never cached on the auth.
   */
  private FactorTypeResolver provider;
  private String serviceId;
  private Session session;


  private AnswerSubmitter authListener;


  /**
   * Starts false and is set only by the fingerprint or app-PIN branch of the constructor.
   * checkVerified reads it through dispatch case 2.
   */
  private boolean verified;

  /**
   * The fingerprint outcome the answer carries, once the fingerprint prompt has ended.
   */
  private FingerprintResult fingerprintResult;

  /**
   * Whether the answer carries the device's details, and the app it names (null when the request
   * asks for none).
   */
  private final boolean deviceDetails;
  private final AppNameAndVersion appInfo;

  /**
   * Keeps NO_MULTI_FACTOR when there is no policy or when the policy sets none of the three
   * sub-rules.
   */
  private MultiFactorType multiFactorType = MultiFactorType.NO_MULTI_FACTOR;

  /**
   * Key -279639176 plus offset 279639179 gives 3, so dispatch runs checkButtons and returns its
   * Boolean.
   */
  private boolean isValid() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    return (Boolean) dispatch(new Object[]{this}, -279639176, 279639179, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
  }

  /**
   * info.details is dereferenced without a check, so a null details object ends construction with
   * a NullPointerException. Any exception, checked ones from reflection included, leaves through
   * rethrow without wrapping.
   */
  public AuthImpl(AuthInfo info, FactorTypeResolver stateProvider, String serviceId) {
    try {
      // Names the class whose identityHashCode is reflected to form dispatch's last argument in
      // this constructor; dispatch's case choice does not depend on it.
      String className = StringTable.get(2233);
      // pushMessage comes from the top-level AuthInfo text, whereas text, title and detail come
      // from details.
      this.pushMessage = info.text;
      this.id = info.id;
      this.category = AuthCategory.fromString(info.category);
      this.title = info.details.title;
      this.text = info.details.text;
      this.detail = info.details.detail;
      this.timestamp = info.timestamp;
      this.deviceDetails = info.details.deviceDetails;
      this.appInfo = info.details.appInfo;
      this.ready = false;
      this.provider = stateProvider;
      this.serviceId = serviceId;

      // One selector is shared by every button, which is what lets a new selection deselect all
      // the others.
      ButtonSelector buttonSelector = new ButtonSelector();
      List<Button> buttonList = new ArrayList<Button>();
      if (info.details.buttons != null) {
        for (ButtonData buttonInfo : info.details.buttons) {
          buttonList.add(new LabelButton(buttonInfo, buttonSelector));
        }
      }
      // Only LabelButton instances are added here. ButtonSelector and checkButtons cast elements
      // back to LabelButton on that basis.
      buttons = Collections.unmodifiableList(buttonList);

      List<TextBox> textBoxList = new ArrayList<TextBox>();
      if (info.details.textBoxes != null) {
        for (TextBoxInfo textBoxInfo : info.details.textBoxes) {
          textBoxList.add(new TextBoxImpl(textBoxInfo));
        }
      }
      textBoxes = Collections.unmodifiableList(textBoxList);

      List<NameValue> nameValueList = new ArrayList<NameValue>();
      if (info.details.nameValues != null) {
        for (Info nameValueInfo : info.details.nameValues) {
          nameValueList.add(new NameValueImpl(nameValueInfo));
        }
      }
      nameValues = Collections.unmodifiableList(nameValueList);

      if (info.details.policy != null) {
        // The rules are exclusive and checked in this order. A fingerprint rule hides any app
        // multifactor or app-PIN rule in the same policy.
        if (info.details.policy.fingerprint != null) {
          hasRule = true;
          // verified is true only when the rule asks to suppress the popup and the auth has the
          // two-button positive/negative shape checked by checkButtons.
          verified = info.details.policy.fingerprint.trySuppressPopup && (Boolean) dispatch(new Object[]{this}, -279639176, 279639179, ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
          multiFactorType = MultiFactorType.BIOMETRIC;
        } else if (info.details.policy.appMultifactor != null) {
          // An app multifactor rule never sets verified, so it stays false.
          action = new AuthData(id, info.details.policy.appMultifactor.challenge);
          multiFactorType = MultiFactorType.APP_MULTI_FACTOR;
        } else if (info.details.policy.appPin != null) {
          hasSignature = true;
          // This uses the same test as the fingerprint branch: the rule must ask to suppress the
          // popup and checkButtons (case 3) must accept the auth's shape.
          verified = info.details.policy.appPin.trySuppressPopup && (Boolean) dispatch(new Object[]{this}, -279639176, 279639179, ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
          signature = new Options(info.details.policy.appPin);
          multiFactorType = MultiFactorType.APP_PIN;
        }
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Reports whether the service's SecureClient, resolved through getAuthState, says it is
   * registered.
   */
  public final boolean isSignatureRequired() {
    int step = adapterCounter + 55;
    viewCounter = step % 128;
    int even = step % 2 != 0 ? 0 : 1;
    SecureClient state = getAuthState();
    if (even != 0) {
      return state.isRegistered();
    }
    state.isRegistered();
    throw null;
  }

  /**
   * Needs an app multifactor policy plus a stored selected button that still reports itself
   * selected.
   */
  public final boolean isActionReady() {
    if (action != null) {
      int step = adapterCounter + 29;
      int counter = step % 128;
      viewCounter = counter;
      int parity = step % 2;
      LabelButton button = selectedButton;
      if (button != null) {
        counter += 17;
        adapterCounter = counter % 128;
        int nextParity = counter % 2;
        if (button.isSelected()) {
          int next = adapterCounter + 57;
          viewCounter = next % 128;
          return next % 2 == 0;
        }
      }
    }
    return false;
  }

  /**
   * 272625703 plus -272625701 gives 2, so dispatch returns the verified field.
   */
  public final boolean checkVerified() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    return (Boolean) dispatch(new Object[]{this}, 272625703, -272625701, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
  }

  /**
   * -1159631852 plus 1159631856 gives 4, so dispatch runs readPolicy and returns the value
   * setPolicy stored, or null.
   */
  public final AuthPolicy getPolicy() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    return (AuthPolicy) dispatch(new Object[]{this}, -1159631852, 1159631856, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
  }

  /**
   * 1960985637 plus -1960985637 gives 0, which matches no case, so dispatch falls to its default
   * and runs readSession.
   */
  public final Session getSession() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    return (Session) dispatch(new Object[]{this}, 1960985637, -1960985637, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
  }

  /**
   * Accepts only a compact two-choice auth: an empty title, short text, no name values, no text
   * boxes, exactly two buttons, neither button reporting options, and the roles "positive" and
   * "negative" in either order. Any other shape returns false.
   */
  private static Object checkButtons(Object[] objArr) {
    AuthImpl authImpl = (AuthImpl) objArr[0];
    boolean matches = false;
    if (authImpl.title.length() == 0) {
      int step = adapterCounter + 91;
      viewCounter = step % 128;
      boolean textFits = step % 2 != 0 ? authImpl.text.length() < 17949 : authImpl.text.length() < 256;
      if (textFits && authImpl.nameValues.size() == 0 && authImpl.textBoxes.size() == 0 && authImpl.buttons.size() == 2) {
        int next = viewCounter + 77;
        adapterCounter = next % 128;
        int parity = next % 2;
        matches = true;
      }
    }
    if (!matches) {
      int step = viewCounter + 67;
      adapterCounter = step % 128;
      int parity = step % 2;
      return false;
    }
    if (((LabelButton) authImpl.buttons.get(0)).hasOptions() || ((LabelButton) authImpl.buttons.get(1)).hasOptions()) {
      int step = viewCounter + 55;
      adapterCounter = step % 128;
      if (step % 2 != 0) {
        return false;
      }
      throw null;
    }
    boolean positiveFirst = false;
    // Roles are compared with equals, so the match is case-sensitive and getRole must not return
    // null.
    if (authImpl.buttons.get(0).getRole().equals("positive")) {
      int step = viewCounter + 83;
      adapterCounter = step % 128;
      if (authImpl.buttons.get(1).getRole().equals("negative")) {
        int next = adapterCounter + 27;
        viewCounter = next % 128;
        if (next % 2 == 0) {
          positiveFirst = true;
        }
      }
    }
    boolean negativeFirst = false;
    if (authImpl.buttons.get(0).getRole().equals("negative") && authImpl.buttons.get(1).getRole().equals("positive")) {
      int step = viewCounter + 39;
      adapterCounter = step % 128;
      if (step % 2 != 0) {
        negativeFirst = true;
      }
    }
    if (!positiveFirst && !negativeFirst) {
      return false;
    }
    return true;
  }

  /**
   * Returns the session stored by setSession, or null if none was set.
   */
  private static Object readSession(Object[] objArr) {
    AuthImpl authImpl = (AuthImpl) objArr[0];
    int step = viewCounter + 35;
    adapterCounter = step % 128;
    Session session = authImpl.session;
    if (step % 2 == 0) {
      int trap = 35 / 0;
    }
    return session;
  }

  /**
   * Returns selectedButton through getSelectedButtonImpl as a plain Object for getSelectedButton
   * to cast.
   */
  private static Object findSelectedButton(Object[] objArr) {
    AuthImpl authImpl = (AuthImpl) objArr[0];
    int step = viewCounter + 99;
    adapterCounter = step % 128;
    int parity = step % 2;
    LabelButton buttonImpl = authImpl.getSelectedButtonImpl();
    int next = adapterCounter + 75;
    viewCounter = next % 128;
    if (next % 2 == 0) {
      return buttonImpl;
    }
    throw null;
  }

  private static Object readPolicy(Object[] objArr) {
    AuthImpl authImpl = (AuthImpl) objArr[0];
    int step = viewCounter + 71;
    int counter = adapterCounter = step % 128;
    int parity = step % 2;
    AuthPolicy policy = authImpl.policy;
    int next = counter + 7;
    viewCounter = next % 128;
    if (next % 2 == 0) {
      return policy;
    }
    int trap = 48 / 0;
    return policy;
  }

  private static Object readTimestamp(Object[] objArr) {
    AuthImpl authImpl = (AuthImpl) objArr[0];
    int counter = viewCounter;
    int step = counter + 105;
    adapterCounter = step % 128;
    long timestamp;
    if (step % 2 == 0) {
      timestamp = authImpl.timestamp;
      int trap = 75 / 0;
    } else {
      timestamp = authImpl.timestamp;
    }
    counter += 51;
    adapterCounter = counter % 128;
    int parity = counter % 2;
    return timestamp;
  }

  /**
   * Picks one of six handlers from key plus offset. For example, getTimestamp passes -382620404
   * and 382620409; these add up to 5, so readTimestamp runs. Any sum other than 1 to 5 reaches the
   * default, readSession. objArr[0] must be the AuthImpl the call is about.
   */
  public static Object dispatch(Object[] objArr, int key, int offset, int hash) {
    int notKey = ~key;
    int notOffset = ~offset;
    int notHash = ~hash;
    // Bitwise-arithmetic form of key + offset; hash does not change the result.
    int target = key * 69 + offset * -67 + (~(key | offset) | ~(notKey | notOffset | notHash) | ~(hash | offset)) * -68
        + ~(notKey | notHash | offset) * -68 + (~(notOffset | notHash) | notKey) * 68;
    switch (target) {
      case 1:
        return findSelectedButton(objArr);
      case 2:
        // Case 2 reads the verified flag the constructor set.
        AuthImpl authImpl = (AuthImpl) objArr[0];
        int counter = viewCounter;
        int step = counter + 75;
        adapterCounter = step % 128;
        int parity = step % 2;
        boolean isVerified = authImpl.verified;
        int next = counter + 113;
        adapterCounter = next % 128;
        int nextParity = next % 2;
        return isVerified;
      case 3:
        return checkButtons(objArr);
      case 4:
        return readPolicy(objArr);
      case 5:
        return readTimestamp(objArr);
      default:
        return readSession(objArr);
    }
  }

  /**
   * The returned list is the unmodifiable one built at construction, so callers change selection
   * through the buttons themselves, never through the list.
   */
  @Override
  public final List<Button> getButtons() {
    int counter = viewCounter;
    int step = counter + 125;
    adapterCounter = step % 128;
    int parity = step % 2;
    List<Button> list = this.buttons;
    int next = counter + 103;
    adapterCounter = next % 128;
    if (next % 2 != 0) {
      return list;
    }
    throw null;
  }

  /**
   * 955787625 plus -955787624 gives 1, so dispatch returns the stored LabelButton, or null before
   * any selection.
   */
  @Override
  public final Button getSelectedButton() {
    try {
      return (Button) dispatch(new Object[]{this}, 955787625, -955787624, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final List<NameValue> getNameValues() {
    int step = adapterCounter + 61;
    viewCounter = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    List<NameValue> list = this.nameValues;
    if (odd == 1) {
      int trap = 60 / 0;
    }
    return list;
  }

  @Override
  public final List<TextBox> getTextBoxes() {
    int step = viewCounter + 47;
    adapterCounter = step % 128;
    if (step % 2 != 0) {
      return this.textBoxes;
    }
    throw null;
  }

  @Override
  public final MultiFactorType getMultiFactorType() {
    int counter = viewCounter;
    int step = counter + 43;
    adapterCounter = step % 128;
    int parity = step % 2;
    MultiFactorType type = this.multiFactorType;
    int next = counter + 77;
    adapterCounter = next % 128;
    int nextParity = next % 2;
    return type;
  }

  /**
   * -382620404 plus 382620409 gives 5. readTimestamp boxes the long, and it is unboxed again here.
   */
  @Override
  public final long getTimestamp() {
    try {
      return ((Long) dispatch(new Object[]{this}, -382620404, 382620409, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).longValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final String getId() {
    int counter = adapterCounter;
    int step = counter + 73;
    viewCounter = step % 128;
    if (step % 2 == 0) {
      String str = this.id;
      counter += 11;
      viewCounter = counter % 128;
      if (counter % 2 == 0) {
        return str;
      }
      throw null;
    }
    throw null;
  }

  /**
   * False from construction until markReady is called.
   */
  public final boolean isReady() {
    int counter = adapterCounter;
    int step = counter + 69;
    viewCounter = step % 128;
    int parity = step % 2;
    boolean isReady = this.ready;
    int next = counter + 21;
    viewCounter = next % 128;
    int nextParity = next % 2;
    return isReady;
  }

  @Override
  public final AuthCategory getCategory() {
    int step = viewCounter + 95;
    int counter = step % 128;
    adapterCounter = counter;
    boolean even = step % 2 == 0;
    AuthCategory authCategory = this.category;
    if (even) {
      int trap = 41 / 0;
    }
    counter += 105;
    viewCounter = counter % 128;
    int parity = counter % 2;
    return authCategory;
  }

  public final Options getSignature() {
    int step = adapterCounter + 9;
    int counter = viewCounter = step % 128;
    int parity = step % 2;
    Options signatureImpl = this.signature;
    int next = counter + 125;
    adapterCounter = next % 128;
    int nextParity = next % 2;
    return signatureImpl;
  }

  public final AuthData getAction() {
    int step = viewCounter + 57;
    int counter = adapterCounter = step % 128;
    int parity = step % 2;
    AuthData currentAction = this.action;
    int next = counter + 63;
    viewCounter = next % 128;
    if (next % 2 != 0) {
      int trap = 89 / 0;
      return currentAction;
    }
    return currentAction;
  }

  public final void setPolicy(AuthPolicy authPolicy) {
    int counter = adapterCounter;
    int step = counter + 35;
    viewCounter = step % 128;
    boolean even = step % 2 == 0;
    this.policy = authPolicy;
    if (even) {
      counter += 63;
      viewCounter = counter % 128;
      int parity = counter % 2;
      return;
    }
    throw null;
  }

  public final AnswerSubmitter getAuthListener() {
    int counter = adapterCounter;
    int step = counter + 11;
    viewCounter = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    AnswerSubmitter listener = this.authListener;
    if (odd != 0) {
      int trap = 4 / 0;
    }
    counter += 69;
    viewCounter = counter % 128;
    if (counter % 2 != 0) {
      int trap = 62 / 0;
      return listener;
    }
    return listener;
  }

  public final void setAuthListener(AnswerSubmitter listener) {
    int step = viewCounter + 91;
    int counter = step % 128;
    adapterCounter = counter;
    int odd = step % 2 == 0 ? 0 : 1;
    this.authListener = listener;
    if (odd != 1) {
      int trap = 82 / 0;
    }
    counter += 77;
    viewCounter = counter % 128;
    int parity = counter % 2;
  }

  /**
   * Asks the provider again on each call, using the serviceId given to the constructor.
   */
  public final SecureClient getAuthState() {
    int step = adapterCounter + 77;
    viewCounter = step % 128;
    SecureClient state = this.provider.resolve(this.serviceId);
    if (step % 2 != 0) {
      int trap = 73 / 0;
    }
    int next = adapterCounter + 23;
    viewCounter = next % 128;
    int parity = next % 2;
    return state;
  }

  /**
   * Returns the id held by the service client the resolver gives, not the serviceId passed to the
   * constructor.
   */
  @Override
  public final String getServiceId() {
    int step = viewCounter + 63;
    adapterCounter = step % 128;
    int parity = step % 2;
    String stateServiceId = getAuthState().getServiceId();
    int next = adapterCounter + 31;
    viewCounter = next % 128;
    int nextParity = next % 2;
    return stateServiceId;
  }

  /**
   * Keeps the fingerprint outcome for the answer: the signer, or a cancelled prompt.
   */
  public final void sendResult(FingerprintResult result) {
    this.fingerprintResult = result;
  }

  /**
   * The fingerprint outcome sendResult kept, which the answer carries; null until the prompt ends.
   */
  public final FingerprintResult getResult() {
    return this.fingerprintResult;
  }

  /**
   * Copied from details at construction, so it never changes afterwards.
   */
  public final boolean hasDeviceDetails() {
    return this.deviceDetails;
  }

  /**
   * True exactly when the request named an app, that is when appInfo is non-null.
   */
  public final boolean hasAppDetails() {
    return this.appInfo != null;
  }

  public final AppNameAndVersion getAppInfo() {
    return this.appInfo;
  }

  public final void setSession(Session newSession) {
    int step = viewCounter + 9;
    int counter = adapterCounter = step % 128;
    int parity = step % 2;
    this.session = newSession;
    int next = counter + 15;
    viewCounter = next % 128;
    int nextParity = next % 2;
  }

  @Override
  public final String getTitle() {
    int step = adapterCounter + 79;
    viewCounter = step % 128;
    if (step % 2 == 0) {
      return this.title;
    }
    throw null;
  }

  @Override
  public final String getText() {
    int step = adapterCounter + 17;
    int counter = viewCounter = step % 128;
    int parity = step % 2;
    String str = this.text;
    int next = counter + 11;
    adapterCounter = next % 128;
    int nextParity = next % 2;
    return str;
  }

  public final String getDetail() {
    int step = adapterCounter + 61;
    int counter = step % 128;
    viewCounter = counter;
    boolean odd = step % 2 != 0;
    String str = this.detail;
    if (odd) {
      int trap = 22 / 0;
    }
    counter += 71;
    adapterCounter = counter % 128;
    int parity = counter % 2;
    return str;
  }

  public final String getPushMessage() {
    int step = viewCounter + 109;
    adapterCounter = step % 128;
    boolean even = step % 2 == 0;
    String str = this.pushMessage;
    if (even) {
      int trap = 42 / 0;
    }
    return str;
  }

  @Override
  public final String toString() {
    // Leaves out category, pushMessage, detail, the multifactor state and the selection.
    String str = "Auth{id='" + this.id + '\'' + ", title='" + this.title + '\'' + ", text='" + this.text + '\'' + ", nameValues=" + this.nameValues + ", buttons=" + this.buttons + ", textBoxes=" + this.textBoxes + ", timestamp=" + this.timestamp + '}';
    int step = viewCounter + 113;
    adapterCounter = step % 128;
    int parity = step % 2;
    return str;
  }

  /**
   * No method sets ready back to false, so once this runs the auth stays ready.
   */
  public final void markReady() {
    int step = adapterCounter + 21;
    int counter = viewCounter = step % 128;
    int parity = step % 2;
    this.ready = true;
    int next = counter + 49;
    adapterCounter = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Only meaningful for a fingerprint rule. Without one, or with no stored selection, the result is
   * false.
   */
  public final boolean isRuleSatisfied() {
    if (this.hasRule) {
      int step = viewCounter + 9;
      int counter = step % 128;
      adapterCounter = counter;
      int parity = step % 2;
      LabelButton button = this.selectedButton;
      if (button != null) {
        counter += 109;
        viewCounter = counter % 128;
        if (counter % 2 != 0) {
          button.isSelected();
          throw null;
        }
        if (button.isSelected()) {
          int next = viewCounter + 97;
          adapterCounter = next % 128;
          int nextParity = next % 2;
          return true;
        }
      }
    }
    int last = adapterCounter + 101;
    viewCounter = last % 128;
    int lastParity = last % 2;
    return false;
  }

  /**
   * Only an app-PIN rule can make this true, and only while the stored button is still selected.
   */
  public final boolean isSignatureVerified() {
    if (this.hasSignature) {
      LabelButton button = this.selectedButton;
      if (button != null) {
        int step = viewCounter + 101;
        adapterCounter = step % 128;
        int parity = step % 2;
        if (button.isSelected()) {
          int next = adapterCounter + 51;
          viewCounter = next % 128;
          if (next % 2 == 0) {
            return true;
          }
          throw null;
        }
      }
    }
    return false;
  }

  /**
   * Returns the LabelButton that ButtonSelector stored, or null if nothing has been selected yet.
   */
  public final LabelButton getSelectedButtonImpl() {
    int counter = adapterCounter;
    int step = counter + 35;
    viewCounter = step % 128;
    if (step % 2 == 0) {
      LabelButton buttonImpl = this.selectedButton;
      counter += 3;
      viewCounter = counter % 128;
      if (counter % 2 == 0) {
        return buttonImpl;
      }
      int trap = 33 / 0;
      return buttonImpl;
    }
    throw null;
  }

  /**
   * The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged. The
   * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler treats that
   * path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Keeps a single button selected: every other button is deselected before the new one is stored.
  public final class ButtonSelector implements ButtonSelectionCallback {
    /**
     * These counters shadow the outer class's static fields of the same name and are shared by
     * every selector.
     */
    private static int adapterCounter = 1;
    private static int iterCounter = 0;

    @Override
    public final void onButtonSelected(Button button) {
      int step = iterCounter + 53;
      adapterCounter = step % 128;
      int parity = step % 2;
      // Iterates the outer, unmodifiable buttons list. The list must be assigned before the first
      // onButtonSelected call.
      Iterator<Button> it = AuthImpl.this.buttons.iterator();
      while (it.hasNext()) {
        Button other = it.next();
        // The test uses identity, so only the very object passed in is skipped, and a distinct but
        // equal button is still deselected.
        if (other != button) {
          ((LabelButton) other).deselect();
        }
        int next = iterCounter + 75;
        adapterCounter = next % 128;
        int nextParity = next % 2;
      }
      // The button is stored after the loop, so a selection is never visible before the others are
      // cleared. A non-LabelButton argument fails on this cast.
      AuthImpl.this.selectedButton = (LabelButton) button;
    }
  }
}
