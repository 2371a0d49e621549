package ch.app;

import app.strings.StringTable;

public class ConfigurationChangedMessage extends BaseMessage {
   public static final String TAG = "ConfigurationChangedMessage";

   //   Configuration node that was changed
   public String nodeName;

   //   Content contained in the configuration message
   public String nodeContent;

   /**
    * The message id always comes from string table entry 1528; both arguments are stored
    * unchanged.
    */
   public ConfigurationChangedMessage(String changedConfigNode, String nodeContentUrl) {
      super(StringTable.getString(1528));
      nodeName = changedConfigNode;
      nodeContent = nodeContentUrl;
   }
}
