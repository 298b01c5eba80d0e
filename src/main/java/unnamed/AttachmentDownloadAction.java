/*
 * Starts the download of one admin message's attachment in the view model's scope. run takes its
 * receiver and two arguments untyped and casts them to the view model, a Context and the message.
 * It then launches an AdminFileDownloadJob under the coroutine name "HardTask". The job gets the
 * message id, the file name, whether an attachment exists, and a DownloadResultToast built on the
 * same context.
 */
package unnamed;

import android.content.Context;
import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;

/** A message's attachment download (SuspendTask case 11, moved here whole). */
public final class AttachmentDownloadAction {
    private AttachmentDownloadAction() {
    }

    /**
     * Each argument must be of its cast type; any other type throws ClassCastException before
     * anything is launched.
     */
    public static void run(Object receiver, Object first, Object second) {
                AdminMessageScreen_ViewModel adminMessageScreen_ViewModel = (AdminMessageScreen_ViewModel) receiver;
                Context messageContext = (Context) first;
                GuardMessageList_data guardMessageList_data = (GuardMessageList_data) second;
                int id = guardMessageList_data.getId();
                // A message without an attachment still launches the job, with an empty file name
                // and hasAttachment false.
                String attachmentFileName = guardMessageList_data.getAttachmentFileName() != null ? guardMessageList_data.getAttachmentFileName() : "";
                boolean hasAttachment = guardMessageList_data.getAttachmentFileName() != null;
                DownloadResultToast navStateRestorer = new DownloadResultToast(messageContext);
                adminMessageScreen_ViewModel.getClass();
                Checks.checkNotNullParameter(messageContext, "context");
                Checks.checkNotNullParameter(attachmentFileName, "file");
                CoroutinesKt.launch(ResultUtils.getViewModelScope(adminMessageScreen_ViewModel), CoroutinesKt.coroutineName("HardTask"), 0, new AdminFileDownloadJob(adminMessageScreen_ViewModel, id, hasAttachment, attachmentFileName, navStateRestorer, messageContext), 2);
    }
}
