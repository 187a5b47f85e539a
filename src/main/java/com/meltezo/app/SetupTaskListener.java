/*
 * Completion listener for a Void task started from SetupwActivity. It checks whether the task
 * succeeded and takes no further action in either case.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SetupTaskListener implements OnCompleteListener<Void> {
			
			final SetupwActivity activity;
			
			SetupTaskListener(SetupwActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onComplete(Task<Void> task) {
				if (task.isSuccessful()) {
					
				}
				else {
					
				}
			}
		}
