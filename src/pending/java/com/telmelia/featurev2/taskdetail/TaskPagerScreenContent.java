/*
 * Builds the TaskPagerState for either a global or an inbox task pager screen. Each screen type
 * has its own constructor that records screenKind. create uses that kind to pick the matching
 * presenter remove callback and list label, then calls TaskPagerStateComposer.createTaskPagerState
 * with the screen's anchor cursor and filter.
 */
package com.telmelia.featurev2.taskdetail;

import com.telmelia.navigation.GlobalTaskPagerScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.Renderer;
import unnamed.SessionRepository;
import unnamed.TaskIdsPagingInputs;
import unnamed.TaskPagerState;
import unnamed.ViewFactory2;

public final class TaskPagerScreenContent implements ViewFactory2 {

  public final Object screen;
  /**
   * 0 from the global constructor, 1 from the inbox one; create treats any value other than 0 as
   * inbox.
   */
  public final int screenKind;
  public final SessionRepository stateHolder;
  public final TaskPagerStateComposer contentFactory;

  public TaskPagerScreenContent(
      GlobalTaskPagerScreen screen,
      SessionRepository stateHolder,
      TaskPagerStateComposer contentFactory) {
    this.screenKind = 0;
    // getClass on a null screen or stateHolder throws NullPointerException here; contentFactory
    // gets no such check.
    screen.getClass();
    stateHolder.getClass();
    this.screen = screen;
    this.stateHolder = stateHolder;
    this.contentFactory = contentFactory;
  }

  public TaskPagerScreenContent(
      InboxTaskPagerScreen screen,
      SessionRepository stateHolder,
      TaskPagerStateComposer contentFactory) {
    this.screenKind = 1;
    screen.getClass();
    stateHolder.getClass();
    this.screen = screen;
    this.stateHolder = stateHolder;
    this.contentFactory = contentFactory;
  }

  @Override
  public final Renderer create(int changed, Composer composer) {
    switch (screenKind) {
      case 0: {
        composer.f0(1423201853);
        // The cast matches the constructor that set screenKind 0, since both fields are final.
        GlobalTaskPagerScreen screen = (GlobalTaskPagerScreen) this.screen;
        TaskIdsPagingInputs taskIds = new TaskIdsPagingInputs(screen.anchorCursor, screen.filter);
        Function1<String, Unit> onRemoveTask;
        Object obj = composer.P();
        // The singleton remove callback is stored only when the slot value is ComposerEmpty.EMPTY;
        // later calls cast whatever P returns.
        if (obj == ComposerEmpty.EMPTY) {
          obj = GlobalTaskPagerPresenter$present$1$1.INSTANCE;
          composer.o0(obj);
        }
        onRemoveTask = (Function1<String, Unit>) (KFunction<?>) obj;
        // Flags combine 0x6C00 with pageSize shifted left 15 bits; the label string tells this
        // path apart from the inbox one.
        TaskPagerState taskPagerState = contentFactory.createTaskPagerState(stateHolder, screen, taskIds, onRemoveTask, "global_task_list", composer, 0x6C00 | TaskPagerStateComposer.pageSize << 15);
        composer.q(false);
        return taskPagerState;
      }
      // Mirrors case 0 with the inbox screen, callback and label.
      default: {
        composer.f0(132272595);
        InboxTaskPagerScreen screen2 = (InboxTaskPagerScreen) this.screen;
        TaskIdsPagingInputs taskIds2 = new TaskIdsPagingInputs(screen2.anchorCursor, screen2.filter);
        Function1<String, Unit> onRemoveTask2;
        Object obj2 = composer.P();
        if (obj2 == ComposerEmpty.EMPTY) {
          obj2 = InboxTaskPagerPresenter$present$1$1.INSTANCE;
          composer.o0(obj2);
        }
        onRemoveTask2 = (Function1<String, Unit>) (KFunction<?>) obj2;
        TaskPagerState inboxState = contentFactory.createTaskPagerState(stateHolder, screen2, taskIds2, onRemoveTask2, "inbox_task_list", composer, 0x6C00 | TaskPagerStateComposer.pageSize << 15);
        composer.q(false);
        return inboxState;
      }
    }
  }
}
