/*
 * Builds a new BoundContext on every get() call by drawing one value from each stored binding in a
 * fixed order and passing them by position to the BoundContext constructor. Most values come from
 * get(), but the context, app info and aggregator come from casting their bindings to
 * ContextSource, AppInfoProvider and AggregatorProvider and calling an accessor, so those three
 * bindings must be of those exact types or a ClassCastException results. The task executor is the
 * static TaskExecutors.DEFAULT, checked for null. Each call also constructs a new m_2.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import androidx.emoji2.text.m_2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextBoundProvider implements BindingFactory {
   public final Binding contextProvider;
   public final Binding executorProvider;
   public final Binding scheduledExecutorProvider;
   public final Binding appInfoProvider;
   public final Binding aggregatorProvider;
   public final Binding userProvider;
   public final Binding settingsProvider;
   public final Binding viewProvider;
   public final Binding imageProvider;
   public final Binding dataProvider;
   public final Binding opProvider;
   public final Binding emojiProvider;
   public final Binding loggerProvider;

   @Override
   public final Object get() {
      // The binding object itself must implement ContextSource; context() is read from it directly
      // rather than through get().
      ContextSource contextSource = (ContextSource)this.contextProvider;
      Context context = contextSource.context();
      TaskExecutor taskExecutor = TaskExecutors.DEFAULT;
      // If the static default were null, this throws NullPointerException with this message
      // instead of building a BoundContext that holds null.
      Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");
      Executor executor = (Executor)this.executorProvider.get();
      ScheduledExecutorService scheduler = (ScheduledExecutorService)this.scheduledExecutorProvider.get();
      AppInfo appInfo = ((AppInfoProvider)this.appInfoProvider).appInfo();
      Aggregator aggregator = ((AggregatorProvider)this.aggregatorProvider).aggregator();
      UserInfo user = (UserInfo)this.userProvider.get();
      UserSettings settings = (UserSettings)this.settingsProvider.get();
      View view = (View)this.viewProvider.get();
      ImageLoader images = (ImageLoader)this.imageProvider.get();
      DataRecord data = (DataRecord)this.dataProvider.get();
      Operation operation = (Operation)this.opProvider.get();
      // Constructed fresh here, so each BoundContext returned by get() receives its own m_2
      // instance.
      m_2 emoji = new m_2();
      EventLogger logger = (EventLogger)this.loggerProvider.get();
      // Arguments are positional and must match the BoundContext constructor order; the trailing
      // null fills its final parameter.
      return new BoundContext(context, taskExecutor, executor, scheduler, appInfo, aggregator, user, settings, view, images, data, operation, emoji, logger, null);
   }

   /**
    * Only stores the bindings; nothing is resolved until get() runs, so creating this provider
    * triggers no provisioning.
    */
   public ContextBoundProvider(Binding contextProvider, Binding serviceProvider, Binding executorProvider, Binding scheduledExecutorProvider, Binding appInfoProvider, Binding aggregatorProvider, Binding userProvider, Binding settingsProvider, Binding viewProvider, Binding imageProvider, Binding dataProvider, Binding opProvider, Binding emojiProvider, Binding loggerProvider) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.scheduledExecutorProvider = scheduledExecutorProvider;
      this.appInfoProvider = appInfoProvider;
      this.aggregatorProvider = aggregatorProvider;
      this.userProvider = userProvider;
      this.settingsProvider = settingsProvider;
      this.viewProvider = viewProvider;
      this.imageProvider = imageProvider;
      this.dataProvider = dataProvider;
      this.opProvider = opProvider;
      this.emojiProvider = emojiProvider;
      this.loggerProvider = loggerProvider;
   }
}
