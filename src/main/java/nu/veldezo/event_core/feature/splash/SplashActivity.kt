package nu.veldezo.event_core.feature.splash

import A6.v_2
import R7.c_2
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.camera.camera2.internal.J_2
import androidx.lifecycle.ViewModelProvider
import bb.b_2
import builder.ComponentBuilder
import com.bumptech.glide.d_2
import com.google.android.gms.measurement.internal.l0_2
import di.ActivityComponentImpl
import g.k_2
import java.util.Objects
import listener.InjectionListener
import nu.veldezo.event_core.feature.main.MainActivity
import o.i_2

@SuppressLint("CustomSplashScreen")
class SplashActivity : i_2(), b_2 {

    override fun b(): Any {
        return componentManager().b()
    }

    @Volatile
    var componentManagerInstance: Za.b_2? = null

    fun componentManager(): Za.b_2 {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = Za.b_2(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    /**
     * Initializers and init blocks run top to bottom, so this lock is set before the init block
     * below registers its listener.
     */
    val componentManagerLock: Any = Any()
    var injected = false

    var extrasHolder: c_2? = null

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val entryPoint = d_2.r(Ya.a_2::class.java, this) as ActivityComponentImpl
        val viewModelKeys = entryPoint.viewModelKeys()
        val retainedComponent = entryPoint.retainedComponent
        val singletonComponent = entryPoint.singletonComponent
        val componentBuilder = ComponentBuilder(5, singletonComponent, retainedComponent)
        // requireNonNull fails with NullPointerException if the superclass returned no factory.
        return Ya.f_2(
            viewModelKeys,
            Objects.requireNonNull(defaultFactory),
            componentBuilder
        )
    }

    fun setUpExtrasHolder(savedInstanceState: Bundle?) {
        // The only place super.onCreate runs for this activity, so call this method exactly once
        // from onCreate.
        super.onCreate(savedInstanceState)
        if (application is b_2) {
            val retainedManager = componentManager().d as Za.b_2
            val storeOwner: k_2 = retainedManager.c
            val ownerActivity = retainedManager.d as k_2
            val factory = B2.c_2(2, ownerActivity)
            val viewModelStore = storeOwner.viewModelStore
            val creationExtras: B2.b_2 = storeOwner.defaultViewModelCreationExtras
            val holderProvider = v_2(viewModelStore, factory, creationExtras)
            val viewModelClass = I4.k_2.r(Za.d_2::class.java)
            val className = viewModelClass.e()
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val holder = (holderProvider.M(
                viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
            ) as Za.d_2).c
            extrasHolder = holder
            // Existing extras are kept; onDestroy sets this back to null so a later instance fills
            // it again.
            if (holder.b == null) {
                holder.b = defaultViewModelCreationExtras as B2.d_2
            }
            return
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        o(InjectionListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen: l0_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            f2.b_2(this)
        } else {
            l0_2(this)
        }

        // These run before super.onCreate, which happens inside setUpExtrasHolder; keep that
        // order.
        splashScreen.M0()
        splashScreen.S0(
            J_2(22)
        )

        setUpExtrasHolder(savedInstanceState)

        val intent = intent

        startActivity(
            Intent(this, MainActivity::class.java).apply {
                // If MainActivity is already in the task, activities above it are cleared and it
                // receives this intent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(intent)
                // putExtras copies extras only, not the data URI, so the link is passed
                // separately; it is null without one.
                putExtra("extra_deep_link", intent.data)
            }
        )

        // Finishing keeps the splash out of the back stack.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = extrasHolder
        if (holder != null) {
            holder.b = null
        }
    }
}
