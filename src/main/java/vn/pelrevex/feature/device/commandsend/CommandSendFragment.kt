/*
 * Runs the screen that sends a text command to one device and shows that device's command history.
 * onViewCreated asks the view model for the device detail, and each detail it emits triggers a
 * load of the command list by user id and IMEI. The list is shown in a reversed RecyclerView, and
 * scrolling to the end of the list asks for the next page. Sending creates a command, which is
 * kept in currentCommand. Its detail is then fetched once a second until it has a response or the
 * attempts run out, and the matching row is swapped in place. Nothing loads or sends until
 * deviceDetail is set.
 */
package vn.pelrevex.feature.device.commandsend

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.commandsend.view.CommandListAdapter
import vn.pelrevex.feature.device.databinding.FragmentCommandSendBinding

@AndroidEntryPoint
class CommandSendFragment : Hilt_CommandSendFragment<FragmentCommandSendBinding>(), CommandListAdapter.ItemCommandClickListener {

    private val args: CommandSendFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommandSendBinding
        get() = FragmentCommandSendBinding::inflate

    private val viewModel: CommandSendViewModel by OverridableLazy(viewModels<CommandSendViewModel>())
    private val adapter = CommandListAdapter()
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Filled from the navigation arguments in onViewCreated and passed on to the template screen;
     * empty until then.
     */
    private var deviceId = ""
    private var deviceName = ""

    /**
     * Null until viewModel.detail emits; while it is null, loading, paging and sending do nothing.
     */
    internal var deviceDetail: DeviceDetail? = null

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()

        setSnackbarParentView(binding.contextView)
        // Starting with hasItems true keeps the empty state hidden before the first result; the
        // loading flag is later driven by viewModel.showLoading.
        binding.hasItems = true
        binding.isLoading = true

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Reverse layout draws position 0 at the bottom edge, so the "last" position checked by
        // the scroll listener is the one at the top end.
        linearLayoutManager.reverseLayout = true
        binding.itemList.layoutManager = linearLayoutManager
        binding.itemList.adapter = adapter
        adapter.setClickListener(this)

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 items loaded, paging starts once position 19 is fully visible. With an
                // empty list, size - 1 is -1, which equals RecyclerView.NO_POSITION, so the check
                // can also pass then.
                val lm: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                // Load the next page once the last item is fully visible
                if (lm != null && lm.findLastCompletelyVisibleItemPosition() == viewModel.commandList.value.size - 1) {
                    loadCommandListMore()
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener!!)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Tied to viewLifecycleOwner, so the back callback is removed together with this view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps the send button disabled for input that is only whitespace.
                val content = s?.trim() ?: ""
                val isEnable = content.isNotEmpty()
                enableSendCommand(isEnable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.btnSend.setOnClickListener {
            createNewCommand()
        }

        binding.btnTemplate.setOnClickListener {
            // A template picked on that screen comes back through
            // activitySharedViewModel.selectedCommand, observed in bindViewModel.
            val action = CommandSendFragmentDirections.actionToCommandTemplateScreen(deviceId, deviceName)
            navController()?.navigate(action)
        }
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.snackbarMessageId) {
            displaySnackbarMessage(resources.getString(it))
        }
        bindTo(viewModel.detail) {
            deviceDetail = it
            // Each detail emission reloads the list, because the list query needs the detail's
            // userId and imei.
            loadCommandList()
        }
        bindTo(viewModel.commandList, ::updateUI)
        bindTo(viewModel.commandCreate) {
            // Must be stored before polling starts, because getCommandDetail reads currentCommand.
            currentCommand = it
            handleCreateCommandResult()
        }
        bindTo(viewModel.commandDetail, ::handleCommandDetailResult)

        activitySharedViewModel.selectedCommand.observe(viewLifecycleOwner) {
            if (it != null) {
                // Setting the text fires the TextWatcher, which enables the send button when the
                // template text is not blank.
                binding.etContent.setText(it.commandStr ?: "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are copied here, before loadDeviceDetail, so the template button has them.
        deviceId = args.deviceId
        deviceName = args.deviceName

        viewModel.loadDeviceDetail(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_refresh -> {
                    // Clearing currentCommand makes any retry still waiting on a timer fetch
                    // nothing.
                    currentCommand = null
                    viewModel.clearCommandList()
                    loadCommandList()
                    true
                }
                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    internal fun updateUI(list: List<Command>) {
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)

        // The flag lives on the view model and is cleared by the first emission even if it is
        // empty, so only the first non-empty first load jumps to position 0.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            if (list.isNotEmpty()) {
                binding.itemList.scrollToPosition(0)
            }
        }
    }

    internal fun loadCommandList() {
        deviceDetail?.let {
            // A null imei is sent as an empty string; userId is sent as text.
            viewModel.loadCommandList(it.userId.toString(), it.imei ?: "")
        }
    }

    private fun loadCommandListMore() {
        deviceDetail?.let {
            viewModel.loadCommandListMore(it.userId.toString(), it.imei ?: "")
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun onSendContentClick(command: Command) {
        val content = command.commandText ?: ""
        // Only non-empty command text is copied to the clipboard.
        if (content.isNotEmpty()) {
            OtherUtils.copyToClipboard(requireContext(), content)
        }
    }

    override fun onResponseContentClick(command: Command) {
        val content = command.responseText ?: ""
        if (content.isNotEmpty()) {
            OtherUtils.copyToClipboard(requireContext(), content)
        }
    }

    private fun enableSendCommand(isEnable: Boolean) {
        val colorId = if (isEnable) R.color.colorPrimary else R.color.colorDarkGrey
        binding.btnSend.isEnabled = isEnable
        binding.btnSend.setIconTintResource(colorId)
    }

    private fun createNewCommand() {
        // Blank input only shows a notice. A missing deviceDetail returns quietly and keeps the
        // typed text.
        val input = binding.etContent.text.toString().trim()
        if (input.isEmpty()) {
            displaySnackbarMessage(resources.getString(R.string.command_detail_params_notice))
        } else {
            val detail = deviceDetail ?: return
            currentGetDetailAttempt = 0

            hideKeyBoard()
            // Send stays disabled until polling ends. Clearing the text also fires the TextWatcher
            // with empty input.
            enableSendCommand(false)
            binding.etContent.text.clear()

            // Creation is keyed by the device's id, while list loads use userId and imei.
            viewModel.createCommand(detail.id.toString(), input)
        }
    }

    var currentCommand: Command? = null
    /**
     * Trace: one immediate fetch, then up to 5 retries 1000 ms apart, so the code waits about 5
     * seconds before it gives up.
     */
    val MAX_GET_DETAIL_ATTEMPT = 5 //MAX 5 attempt (5 second)
    val SEND_COMMAND_INTERVAL: Long = 1000 //1 second
    var currentGetDetailAttempt = 0

    internal fun handleCreateCommandResult() {
        // Resets the retry count, so each new command gets the full set of attempts; the first
        // fetch runs at once.
        currentGetDetailAttempt = 0
        getCommandDetail()
    }

    internal fun handleCommandDetailResult(detail: Command) {
        // A response ends polling: the row is replaced, send is enabled again and the list jumps
        // to position 0.
        if (detail.hasResponse()) {
            LogHelper.logDebug(this::class.java, "found command detail has Response")
            updateCommandList(detail)
            enableSendCommand(true)
            binding.itemList.scrollToPosition(0) //Go to top
        } else {
            // Trace: count 0 with no response becomes 1 and a retry is scheduled, and so on up to
            // count 5. At count 5 polling stops and send is enabled again.
            if (currentGetDetailAttempt < MAX_GET_DETAIL_ATTEMPT) {
                currentGetDetailAttempt += 1

                // A new Timer is used for each retry and cancelled inside its own task, so its
                // thread ends after the single run. getCommandDetail is therefore called from the
                // Timer's thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        getCommandDetail()
                    }
                }, SEND_COMMAND_INTERVAL)
            } else {
                enableSendCommand(true)
                binding.itemList.scrollToPosition(0) //Go to top
            }

            // A command that was sent but has no answer yet still updates its row, so its status
            // shows while polling goes on.
            if (detail.hasSent()) {
                updateCommandList(detail)
            }
        }
    }

    /**
     * Replaces the row whose id matches. If none matches, a copy of the unchanged list is
     * published.
     */
    private fun updateCommandList(cmd: Command) {
        val currentList = viewModel.commandList.value
        val newList = currentList.toMutableList()

        val position = newList.indexOfFirst { it.id == cmd.id }
        if (position >= 0) {
            newList[position] = cmd
        }

        viewModel.updateCommandList(newList)
    }

    private fun getCommandDetail() {
        LogHelper.logDebug("attempt getting detail for attempt #$currentGetDetailAttempt , for cmd: $currentCommand")
        currentCommand?.let {
            // If deviceDetail is null here, the nullable userId's toString() gives the text
            // "null".
            viewModel.getCommandDetail(it.id.toString(), deviceDetail?.userId.toString())
        }
    }

}
